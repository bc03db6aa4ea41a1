/*
 * A final class with an empty body and no declared members.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

public final class HeaderPlaceholder {
}
