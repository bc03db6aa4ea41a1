/*
 * Callbacks for showing personal page data, or signalling that it is empty.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.PersonalPageBeen

interface PersonalPageView2 : BaseView {
    fun onPersonalPageEmpty()
    fun showPersonalPage(personalPageBeen: PersonalPageBeen)
}
