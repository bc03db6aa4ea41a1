/*
 * Shows option pickers with fixed choices for a phone country code or for sex, and passes the
 * chosen text to a callback. Both methods follow the same steps: fill a list, build a styled
 * OptionsPickerBuilder whose select listener maps the row index back to that list, load the list,
 * then show the picker.
 */
package app.base

import android.content.Context
import android.graphics.Color
import app.callback2.ActionCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.permission.BasePresenter as BaseMvpPresenter

abstract class BasePickerPresenter<V : ActionCallback> : BaseMvpPresenter<V>() {

    fun showCountryCodePicker(
        context: Context,
        codeValue: (String) -> Unit
    ) {
        val optionsItems = ArrayList<String>()
        optionsItems.add("+86")
        optionsItems.add("+855")
        // options1 is the selected row index into optionsItems, so choosing the second row passes
        // "+855" to codeValue.
        val sexPicker = OptionsPickerBuilder(context
        ) { options1, _, _, _ -> codeValue(optionsItems[options1]) }
            .setSubmitColor(Color.parseColor("#3EB7AC"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTitleBgColor(Color.parseColor("#ffffff"))
            .build<String>()

        // The items must be loaded before show is called, or the wheel opens empty.
        sexPicker.setPicker(optionsItems)
        sexPicker.show()
    }

    fun showSexPicker(
        context: Context,
        sexValue: (String) -> Unit
    ) {
        val optionsItems = ArrayList<String>()
        optionsItems.add("男")
        optionsItems.add("女")
        // As in the country picker, choosing row 0 passes "男" and row 1 passes "女".
        val sexPicker = OptionsPickerBuilder(context
        ) { options1, _, _, _ -> sexValue(optionsItems[options1]) }
            .setSubmitColor(Color.parseColor("#3EB7AC"))
            .setCancelColor(Color.parseColor("#333333"))
            .setTitleBgColor(Color.parseColor("#ffffff"))
            .build<String>()

        sexPicker.setPicker(optionsItems)
        sexPicker.show()
    }

}
