/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.calleno.im_lib.ui.activity.chat.historyfile.grideviewheader;

public final class GridPlaceholder {
}
