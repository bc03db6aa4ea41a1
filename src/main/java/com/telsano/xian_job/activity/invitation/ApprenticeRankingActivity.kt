/*
 * Hosts ApprenticeRankingFragment in a page titled 收徒排行 with a back control. The only logic is
 * adding the fragment on a fresh start.
 */
package com.telsano.xian_job.activity.invitation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.fragment.ApprenticeRankingFragment
import com.prinezo.xianjz.R

/**
 * Opened from a home menu link (NavigationHandler): the titled page hosts the ranking
 * (ApprenticeRankingFragment, this period's).
 */
class ApprenticeRankingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apprentice_ranking)
        findViewById<TextView>(R.id.tvLinkPageTitle)!!.text = "收徒排行"
        findViewById<TextView>(R.id.tvLinkPageBack)!!.setOnClickListener { finish() }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the old instance, and replacing it here would swap in a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flApprenticeRanking, ApprenticeRankingFragment()).commit()
        }
    }
}
