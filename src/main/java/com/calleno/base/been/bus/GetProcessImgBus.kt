/*
 * Carries a single process id; it has no other state or behavior.
 */
package com.calleno.base.been.bus

class GetProcessImgBus(var processId: String) {

}
