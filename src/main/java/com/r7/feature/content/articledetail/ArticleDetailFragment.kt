/*
 * Renders one article from its navigation arguments. Date, author, title and subtitle go into
 * plain views. The body HTML is wrapped in a page with remote stylesheets and inline CSS, then
 * loaded into a WebView. The article's URL serves as the base, so relative links and assets
 * resolve against it. The WebView follows the app's dark mode where forced dark is supported, and
 * an ArticleWebViewClient is installed as its client. Then the view is reported to ContentTracker
 * together with the host ContentActivity's title. Scroll changes of the nested scroll view go to
 * an ArticleScrollCallback.
 */
package com.r7.feature.content.articledetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import articlenav.ArticleDetailFragmentArgs
import articlenav.ArticleScrollCallback
import articlenav.ArticleWebViewClient
import base.BaseFragment as ScreenFragment
import com.r7.feature.content.ContentActivity
import com.r7.r7.R
import databinding.FragmentArticleDetailBinding
import views.ViewUtils as ViewExtensions
import logging.AppLog as Log
import org.koin.android.ext.android.inject
import scrolling.ScrollChangeAdapter
import androidx.core.text.HtmlCompat
import tracking.ContentTracker
import urlext.urlWithBaseUrl
import ui.ThemeUtils
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

internal class ArticleDetailFragment : ScreenFragment(R.layout.fragment_article_detail) {

  lateinit var binding: FragmentArticleDetailBinding

  /**
   * inject gives a lazy value, so the tracker is first resolved when onViewCreated reads it.
   */
  private val trackerLazy = inject<ContentTracker>()

  /**
   * Navigation arguments read lazily from the fragment's arguments; the article comes from here.
   */
  private val viewModelLazy = navArgs<ArticleDetailFragmentArgs>()

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    binding = FragmentArticleDetailBinding.bind(view)

    binding.apply {
      val screen = viewModelLazy.value.article

      setContentUrl(screen.url)

      dateAutorInfo.text = screen.dateAuthorInfo
      // The title is parsed as HTML with flags 0 (legacy mode), so entities and inline tags
      // render; the subtitle is set as plain text.
      title.text = HtmlCompat.fromHtml(screen.title, 0)
      subtitle.text = screen.subtitle

      // contentHtml goes into the body unescaped, and trimIndent strips the shared indentation.
      // The CSS makes video, iframe and embed full width and keeps the body transparent, so the
      // layout's background shows through.
      val html = """
             <html>
               <head>
                  <meta charset="UTF-8">
                  <link 
       href="https://cdn.example/assets/schumi_core/vertical-mobile/application-cfa32b0ad805897cc4b468f69d06e196.css" 
                   media="screen" rel="stylesheet" type="text/css"/>
                  <link href="https://cdn.example/toolkit/style.css" media="screen" rel="stylesheet" type="text/css"/>
                  <style type="text/css">
                     video {
                        width: 100%    !important;
                     }

                     body {
                          font-size: 16px;
                          line-height: 32px;
                          background-color: transparent;
                          font-color: #333333;
                          margin: 16px;
                     }
                     
                     a {
                        color: #228ee1;
                        text-decoration-line: underline;
                        font-weight: 700;
                     }

                     iframe {
                        width: 100%    !important;
                     }
                     embed {
                        width: 100%    !important;
                     }
                    .toolkit-image-container__caption {
                        font-size: 12px !important;
                    }
                    .toolkit-image-container__credit {
                        font-size: 12px !important;
                    }
                  </style>
               </head>
               <body>
                  ${screen.contentHtml}
               </body>
            </html>
                """.trimIndent()

      contentWebview.run {
        ViewExtensions.show(this)

        // JavaScript is turned on so scripts inside the article HTML can run.
        settings.javaScriptEnabled = true

        // The MIME type and the encoding both name UTF-8, so accented text decodes correctly.
        loadDataWithBaseURL(screen.url.urlWithBaseUrl(), html, "text/html; charset=utf-8", "UTF-8", "")

        // Follow the app theme when the WebView supports forced dark mode
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
          // The dark setting is chosen from the current theme each time the view is created.
          WebSettingsCompat.setForceDark(settings, if (ThemeUtils.isDarkMode(requireContext())) {
            WebSettingsCompat.FORCE_DARK_ON
          } else {
            WebSettingsCompat.FORCE_DARK_OFF
          })
        }

        webViewClient = ArticleWebViewClient(this)

        Log.warn("BASEURL: ${screen.url.urlWithBaseUrl()}")
      }

      trackerLazy.value.trackContentChanged(
          screen.url,
          screen.title,
          screen.sectionTitle,
          (requireActivity() as ContentActivity).contentTitle
      )

      // ScrollChangeAdapter wraps a callback built around this fragment.
      nestedScroll.setOnScrollChangeListener(
          ScrollChangeAdapter(ArticleScrollCallback(this@ArticleDetailFragment))
      )
    }
  }

  override val screenName: String? = "artigo"
}
