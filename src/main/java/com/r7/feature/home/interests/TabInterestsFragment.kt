/*
 * Shows the interests tab: a list fed by InterestsViewModel's headlines, plus an isLoading
 * LiveData that both the adapter and a LoadingObserver read. onViewCreated wires up the list, the
 * observers and the event bus first, and only then asks the view model to load sections, so the
 * headlines observer is already attached when loading starts. Event bus subscribers handle two
 * events. A "see all" event navigates with the event's section and keywords. A delete event shows
 * a confirmation dialog whose positive button hands the event to DeleteConfirmListener.
 */
package com.r7.feature.home.interests

import ad.appendWithSpan
import androidx.navigation.fragment.findNavController
import ah.ChannelHolder
import ah.ChannelObserver
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import androidx.lifecycle.MutableLiveData
import com.r7.r7.R
import com.r7.util.lifecycle.EventBusLifecycleAwareObserver
import dj.CategoryHeadlinesArgs
import ej.FragmentTabInterestsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseFragment
import ij.DeleteCategoryEvent
import ij.HeadlineClickEvent
import ij.SeeAllEvent
import org.greenrobot.eventbus.Subscribe
import ph.ItemSpacingDecoration
import qi.DeleteConfirmListener
import qi.HeaderClickListener
import qi.HeadlinesObserver
import qi.InterestsAdapter
import qi.InterestsSection
import qi.InterestsViewModel
import qi.LoadingObserver
import kotlin.LazyThreadSafetyMode

class TabInterestsFragment : BaseFragment() {
    /**
     * The one loading flag shared by the adapter and LoadingObserver. It starts with no value, so
     * observers receive nothing until something sets it.
     */
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Built when the fragment is constructed, but findNavController runs only when an item is
     * clicked, which requires the fragment to sit in a nav host by then.
     */
    private val adapter = InterestsAdapter(
        isLoading = isLoading,
        onClickItem = {
            findNavController().navigate(R.id.navigateToInterestsConfig, Bundle(), null)
        }
    )
    /**
     * Both are resolved from Koin on first read (the ViewModel in this fragment's store), so
     * nothing touches the fragment before then.
     */
    private val viewModel: InterestsViewModel by viewModel()
    private val channelHolder: ChannelHolder by inject()
    private val sections = listOf(InterestsSection.Nested)
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTabInterestsBinding

    override val analyticsName: String? = "interesses"

    override val analyticsPath: String? = "/interesses"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTabInterestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.groupSectionHeadlines) {
            adapter = this@TabInterestsFragment.adapter
            addItemDecoration(ItemSpacingDecoration(resources.getDimensionPixelSize(R.dimen.default_margin)))
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, even
        // though isLoading lives as long as the fragment.
        isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        binding.dismissOverlay.setOnClickListener(HeaderClickListener(this))
        // Added to the fragment's own lifecycle rather than viewLifecycleOwner, unlike the
        // LiveData observers here.
        lifecycle.addObserver(EventBusLifecycleAwareObserver(this))
        viewModel.headlines.observe(viewLifecycleOwner, HeadlinesObserver(this))
        // Runs after the headlines observer is attached, so results from this load reach it.
        viewModel.loadSections()
        // Observed with the holder's own owner instead of this fragment's view lifecycle, so the
        // observation lasts as long as that owner does.
        channelHolder.liveData.observe(channelHolder.owner, ChannelObserver(channelHolder))
    }

    @Subscribe
    fun onClickSeeAllCategoryHeadlines(bus: SeeAllEvent) {
        // The destination takes the section and keywords carried by the event; nothing else from
        // the event is passed on.
        val headlinesArgs = CategoryHeadlinesArgs(bus.section, bus.keywords)
        findNavController().navigate(headlinesArgs)
    }

    @Subscribe
    fun onDeleteCategory(bus: DeleteCategoryEvent) {
        val title = SpannableStringBuilder()
        // Only the title text gets the colour span; the message is a plain string resource.
        title.appendWithSpan(getString(R.string.title_delete_category), ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_r7)))
        // The negative button has a null listener, so "back" only dismisses the dialog and leaves
        // the category in place.
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(R.string.delete_category_description)
            .setPositiveButton(R.string.delete, DeleteConfirmListener(this, bus))
            .setNegativeButton(R.string.back, null)
            .show()
    }

    @Subscribe
    fun onClickHeadline(bus: HeadlineClickEvent) {

    }
}
