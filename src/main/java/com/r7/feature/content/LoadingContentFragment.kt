/*
 * Shows a loading shimmer for the content screen. Gallery content or the dark theme gets the dark
 * shimmer on the gallery background colour. Otherwise the light shimmer shows on white. Both
 * shimmers stop in onStop.
 */
package com.r7.feature.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.r7.r7.R
import androidx.core.content.ContextCompat
import databinding.FragmentContentLoadingBinding
import views.ViewUtils as ViewExtensions
import ui.ThemeUtils

/**
 * Reponsável por exibir um array de shimmer referente a uma content activity
 */
internal class LoadingContentFragment : Fragment(R.layout.fragment_content_loading) {

  lateinit var binding: FragmentContentLoadingBinding

  override fun onViewCreated(view: View, bundle: Bundle?) {
    binding = FragmentContentLoadingBinding.bind(view).apply {
      val a = activity
      // If the host is not a ContentActivity, neither branch runs, and the layout keeps its own
      // background and shimmer visibility.
      if (a is ContentActivity) {
        if (a.isGalleryContent || ThemeUtils.isDarkMode(a)) {
          rootContent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_gallery))
          ViewExtensions.show(shimmerDark)
          shimmerLight.visibility = View.GONE
        } else {
          rootContent.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
          shimmerDark.visibility = View.GONE
          ViewExtensions.show(shimmerLight)
        }
      }
    }
  }

  override fun onStop() {
    super.onStop()

    binding.apply {
      // Both shimmers are stopped without checking which one was shown.
      shimmerDark.stopShimmer()
      shimmerLight.stopShimmer()
    }
  }
}
