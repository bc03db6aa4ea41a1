/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.calleno.base.been.bus

class PageFinishBus {

}
