/*
 * Declares a bodiless implementation of BaseView, which BankCardPresenter installs as its model's
 * handler.
 */
package app.order

import baseview.BaseView

class BankCardListener : BaseView
