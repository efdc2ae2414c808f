package com.r7.feature.sectionnews

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager as u_2
import com.r7.feature.data.wrapper.SectionWrapper
import com.r7.r7.R
import ad.configureNavigation
import bj.LoadSectionNews
import bj.RefreshSection
import bj.SectionState
import bj.ShowSectionError
import ch.SectionNewsPresenter
import ch.SectionRequest
import ej.SectionNewsBinding
import base.BaseActivity
import gi.RetryAdapter
import gi.SectionNewsViewModel
import jj.SectionUrlUtils
import jj.updateTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qh.formatTitle
import xg.NavigationHost
import z8.RefreshListener
import zi.SectionNewsAdapter
import java.util.Locale

/**
 * Activity responsible to show the news of the section
 *
 * @see BaseActivity
 * @see SectionNewsPresenter
 */
class SectionNewsActivity : BaseActivity(), NavigationHost {


    override val binding: SectionNewsBinding by lazy(LazyThreadSafetyMode.NONE) {
        SectionNewsBinding.bind(
            layoutInflater.inflate(R.layout.activity_section_news, null, false)
        )
    }

    /** The adapter that shows the News */
    private val adapter = SectionNewsAdapter()

    /** The `RetryAdapter` that lets the list retry loading */
    private val retryAdapter = RetryAdapter {
        adapter.retry()
    }

    /**
     * The getter always returns sectionKey, so a value assigned here is never read back.
     */
    override var currentSectionKey: String = ""
        get() = sectionKey

    override fun onSectionSelected(section: String?) {}

    /** The arguments passed to the Activity */
    private val sectionState: SectionState by navArgs()

    val sectionWrapper: SectionWrapper by lazy {
        sectionState.wrapper
    }

    /** The key of the section, taken from its URL or, without one, from its name */
    val sectionKey: String
        get() = sectionWrapper.sectionUrl?.let {
            // The last dot-separated part of the first regex match is the key; with no match the
            // key is empty rather than falling back to the name.
            SectionUrlUtils.sectionRegex.find(it)?.value?.split(".")?.lastOrNull() ?: ""
        } ?: sectionWrapper.sectionName.formatTitle()

    private val viewModel: SectionNewsViewModel by viewModel()

    /** The Presenter that will present the news of the section */
    private val presenter: SectionNewsPresenter by inject()

    /**
     * It calls the super and
     *
     * Used for creating the UI for the Activity
     *
     * Sets the adapter and the decorator for the items in the list,
     * load the presenter for presenting the data to UI
     * and sets the title for the ToolBar,
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here so a bad navigation argument fails before any view is set up.
        sectionKey

        binding.newsList.apply {
            // The list's adapter is the news adapter chained with retryAdapter, whose callback
            // retries loading on the news adapter.
            adapter = this@SectionNewsActivity.adapter.withRetry(retryAdapter)
            setLayoutManager(
                u_2(
                    this@SectionNewsActivity
                )
            )
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        binding.toolbar.navigationIcon?.colorFilter =
            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        binding.toolbar.setBackgroundColor(sectionWrapper.sectionColor)

        // The same key is passed both as the presenter's key and inside the request, so the two
        // stay in step.
        presenter.start(
            this.sectionKey,
            SectionRequest(
                sectionUrl = SectionUrlUtils.getOliveUrl(this.sectionWrapper.sectionUrl),
                currentSectionKey = this.sectionKey,
                sectionIds = this.sectionWrapper.sectionIds
            )
        )
        // The default title is cleared because the uppercased section name is shown in a custom
        // title view instead.
        setTitle("")
        binding.customToolbarTitle.text = sectionWrapper.sectionName.uppercase(Locale.getDefault())

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.updateTheme(false)

        // Each collector starts only once the lifecycle is at least CREATED and is suspended while
        // it is below that state.
        lifecycleScope.launchWhenCreated(LoadSectionNews(this))
        lifecycleScope.launchWhenCreated(RefreshSection(this))
        lifecycleScope.launchWhenCreated(ShowSectionError(this))

        binding.bottombarInclude.bottombar.configureNavigation(this)
    }

    /**
     * Up navigation behaves like Back, returning to the previous screen instead of rebuilding the
     * parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
