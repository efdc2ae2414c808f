/*
 * Shows onboarding pages in a view pager and switches the buttons by the selected page: continue
 * and skip on every page but the last, got-it on the last. onCreate attaches the adapter,
 * registers the page listener and gives each button a listener built with this activity.
 */
package com.r7.feature.onboarding

import android.os.Bundle
import ad.hide
import ad.show
import aj.ContinueClickListener
import aj.GotItClickListener
import aj.OnBoardingAdapter
import aj.SkipClickListener
import com.r7.r7.R
import ej.OnBoardingBinding
import base.BaseActivity
import li.AppPreferences
import oh.OnPageSelectedListener
import org.koin.android.ext.android.inject

/**
 * Activity responsible to show to the firsts times the onboard
 */
class OnBoardingActivity : BaseActivity() {

    /** The binding of the OnBoardingActivity */
    override val binding: OnBoardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy delegate is unsynchronized, so it must only be read from the main thread.
        OnBoardingBinding.bind(
            layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        )
    }

    /** The AppPreferences */
    private val service: AppPreferences by inject()

    /** The Adapter that will make the Sections */
    private lateinit var adapter: OnBoardingAdapter


    /**
     * Override of the Homonymous method
     *
     * Set the UI elements of the OnBoardingActivity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewpager.let {
            adapter = OnBoardingAdapter()
            it.adapter = adapter
            it.addOnPageChangeListener(object : OnPageSelectedListener {
                override fun onPageSelected(position: Int) {
                    // The last index is count minus one, so with 3 pages only page 2 shows got-it.
                    // With no adapter the count falls back to 0, the target becomes -1, and no
                    // page matches.
                    if (binding.viewpager.currentItem == (binding.viewpager.adapter?.count ?: 0) - 1) {
                        binding.doContinue.hide()
                        binding.skip.hide()
                        binding.gotIt.show()
                    } else {
                        binding.doContinue.show()
                        binding.skip.show()
                        binding.gotIt.hide()
                    }
                }
            })
        }
        binding.doContinue.setOnClickListener(ContinueClickListener(this))
        binding.skip.setOnClickListener(SkipClickListener(this))
        binding.gotIt.setOnClickListener(GotItClickListener(this))
    }
}
