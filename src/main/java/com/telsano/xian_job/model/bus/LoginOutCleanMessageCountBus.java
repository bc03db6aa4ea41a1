/*
 * Has no fields, so an instance signals only through its class.
 */
package com.telsano.xian_job.model.bus;

public class LoginOutCleanMessageCountBus {
}
