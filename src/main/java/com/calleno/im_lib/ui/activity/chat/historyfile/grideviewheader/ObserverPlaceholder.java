/*
 * Empty final class with only the default constructor and no members.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

public final class ObserverPlaceholder {
}
