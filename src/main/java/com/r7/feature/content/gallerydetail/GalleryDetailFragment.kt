/*
 * Sets up a gallery screen once its view exists. It binds the layout, gives the pager its page
 * adapter, and takes the BottomSheetBehavior of the bottomsheet view. Each listener object
 * receives the fragment itself, so it can reach the fragment's binding, adapter and behavior
 * fields. Those lateinit fields are only set in onViewCreated, so they must not be read before it
 * runs.
 */
package com.r7.feature.content.gallerydetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.r7.r7.R
import ej.GalleryDetailBinding
import base.BaseFragment
import ji.GalleryBottomSheetCallback
import ji.GalleryPageAdapter
import ji.GalleryViewModel
import ji.SeeMoreClickListener
import ji.SheetClickListener
import ji.TitleListener
import ji.addListener
import org.koin.android.ext.android.inject
import t4.PostRunnable
import zg.GalleryPresenter

class GalleryDetailFragment : BaseFragment(R.layout.fragment_gallery_detail) {
    /**
     * Koin resolves the presenter lazily, the first time it is read.
     */
    val presenter by inject<GalleryPresenter>()
    lateinit var binding: GalleryDetailBinding
    val pageAdapter = GalleryPageAdapter()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    override val trackingName: String = "galeria"
    /**
     * navArgs reads the fragment's arguments bundle lazily, the first time this is accessed.
     */
    val viewModel by navArgs<GalleryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned before any listener is created, because the setup steps below read
        // views from it.
        binding = GalleryDetailBinding.bind(view)
        binding.pager.adapter = pageAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheet)
        bottomSheetBehavior.addBottomSheetCallback(GalleryBottomSheetCallback(this))
        binding.bottomsheet.setOnClickListener(SheetClickListener(this))
        binding.title.addListener(TitleListener(this))
        binding.seeMore.setOnClickListener(SeeMoreClickListener(this, 0))
        // Posting the runnable defers it to a later main-thread message, after the rest of this
        // setup has finished.
        view.post(PostRunnable(this, 2))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
