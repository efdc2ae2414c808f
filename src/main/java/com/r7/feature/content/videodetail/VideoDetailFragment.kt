/*
 * Shows one video's details from its navigation arguments and lets the user send the video to a
 * cast device. onViewCreated binds the layout and fills the image, title, author line and HTML
 * description. It also records a video screen view and wires play clicks and scroll handling, plus
 * a cast connect listener when no session exists yet. castVideo turns a VideoVo into Cast media
 * info and loads it on the remote client, unless that client is already playing or buffering. The
 * current video reaches CustomActionReceiver through a field on its class, and the receiver is
 * registered for each view and unregistered in onDestroyView.
 */
package com.r7.feature.content.videodetail

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsTracker

import base.BaseFragment

import br.com.drarafen.cast.Casty

import castplayer.MediaClientCallback

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.r7.feature.content.ContentActivity
import com.r7.r7.R

import databinding.FragmentVideoDetailBinding

import detail.CastConnectListener
import detail.CustomActionReceiver
import detail.PlayClickListener
import articlenav.ArticleScrollCallback as ScrollHandler
import detail.VideoDetailFragmentArgs

import images.loadImage

import java.util.ArrayList

import links.LinkClickListener

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import org.koin.android.ext.android.inject

import scrolling.ScrollChangeAdapter as OnScrollChangeAdapter

class VideoDetailFragment : BaseFragment(R.layout.fragment_video_detail) {

    override val contentType = "video"

    /**
     * Holds the navigation arguments, and its video field is the VideoVo this screen shows.
     */
    private val viewModel: VideoDetailFragmentArgs by navArgs()

    private val presenter: AnalyticsTracker by inject()
    private lateinit var binding: FragmentVideoDetailBinding

    private val castReceiver = CustomActionReceiver()

    /**
     * Resolved on first access and then kept for the fragment's lifetime. It is null when the host
     * activity is not a ContentActivity, and then every cast step below is skipped and isCasting
     * returns false.
     */
    private val casty: Casty? by lazy(LazyThreadSafetyMode.NONE) { (activity as? ContentActivity)?.castSession }

    /**
     * Unregisters the receiver registered in onViewCreated, so each view keeps at most
     * one registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(castReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoDetailBinding.bind(view)

        val videoVo = viewModel.video

        setContentUrl(videoVo.url)
        // The connect listener is set only while no cast session exists, so an existing session is
        // left as it is.
        casty?.let {
            if (it.castSession == null) {
                it.onConnectChangeListener = CastConnectListener(this, videoVo)
            }
        }

        binding.play.setOnClickListener(PlayClickListener(this, videoVo))

        // A blank image URL hides the image view rather than trying to load nothing.
        if (videoVo.image.isBlank()) {
            binding.image.visibility = View.GONE
        } else {
            binding.image.loadImage(videoVo.image, null)
        }

        binding.dateAutorInfo.text = videoVo.dateAuthorInfo
        binding.title.text = HtmlCompat.fromHtml(videoVo.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Link handling is attached to the content view before its text is set, so taps on links
        // in the description go to LinkClickListener.
        BetterLinkMovementMethod.linkifyHtml(binding.content).setOnLinkClickListener(LinkClickListener(this, 2))

        binding.content.text = HtmlCompat.fromHtml(videoVo.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        presenter.trackVideoScreen(
                videoVo.url,
                videoVo.title,
                videoVo.mediaDuration,
                videoVo.sectionTitle,
                (requireActivity() as ContentActivity).previousScreen)

        binding.nestedScroll.setOnScrollChangeListener(OnScrollChangeAdapter(ScrollHandler(this)))

        // The receiver reads the current video when a CUSTOM_ACTION broadcast arrives
        CustomActionReceiver.video = videoVo
        // Registered on every onViewCreated and paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(castReceiver, IntentFilter("CUSTOM_ACTION"))
    }

    internal fun castVideo(videoVo: VideoVo) {
        // This is tracked before the early return below, so a call that is skipped still records a
        // cast attempt.
        presenter.trackCastConnect(videoVo.title)

        val casty = this.casty
        // If the remote client is playing or buffering, it counts as busy and the method returns
        // without loading again.
        val isConnectingOrConnected = casty?.player?.remoteMediaClient?.isPlaying == true ||
                casty?.player?.remoteMediaClient?.isBuffering == true
        if (isConnectingOrConnected) {
            return
        }

        casty?.player?.let { player ->
            val images = ArrayList<String>()
            images.add(videoVo.image)
            // The metadata carries the title only when it is non-empty, plus the video's image,
            // which is the single entry in the list.
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            if (!TextUtils.isEmpty(videoVo.title)) {
                metadata.putString(MediaMetadata.KEY_TITLE, videoVo.title)
            }
            for (imageUrl in images) {
                metadata.addImage(WebImage(Uri.parse(imageUrl)))
            }
            val mediaInfo = MediaInfo.Builder(videoVo.mediaUrl)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setStreamDuration(-1L)
                    .setMetadata(metadata)
                    .build()
            // Without a remote media client nothing is loaded. Otherwise a MediaClientCallback is
            // registered, and the media starts at position 0 with autoplay on.
            player.remoteMediaClient?.let { client ->
                client.registerCallback(MediaClientCallback(player))
                player.remoteMediaClient?.load(
                        MediaLoadRequestData.Builder()
                                .setMediaInfo(mediaInfo)
                                .setAutoplay(true)
                                .setCurrentTime(0L)
                                .build())
            }
        }
    }

    /** Whether a cast session is connected (PlayClickListener then casts instead of playing here). */
    internal fun isCasting(): Boolean = casty?.castSession != null

    companion object {
        const val INITIAL_STATE = 0
    }
}
