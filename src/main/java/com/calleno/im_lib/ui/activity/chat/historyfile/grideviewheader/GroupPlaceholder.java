/*
 * Empty final class; it declares no members and cannot be extended.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

public final class GroupPlaceholder {
}
