/*
 * Declares a final class whose body is empty, so it has no members.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

public final class SectionPlaceholder {
}
