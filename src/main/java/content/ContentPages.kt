package content

import com.r7.domain.model.ArticleDto
import com.r7.domain.model.ContentType
import com.r7.domain.model.GalleryDto
import com.r7.domain.model.Headline
import com.r7.domain.model.VideoDto
import com.r7.domain.model.getImage
import com.r7.feature.content.articledetail.ArticleVo
import com.r7.feature.content.gallerydetail.GalleryVo
import com.r7.feature.content.videodetail.VideoVo
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** The arguments of the article, gallery and video pages, made from the content API's answers. */

fun ArticleDto.toVo(id: String) = ArticleVo(
    title, subtitle, getImage(), dateAuthorInfo(firstPublishedAt, author),
    Headline(id, title, ContentType.ARTICLE, url, getImage(), sectionApiTitle, sectionColor, publishedDate = firstPublishedAt),
    sectionApiTitle, sectionColor, url, sectionId.orEmpty(),
    content.orEmpty().joinToString("\n") { it.article }, contentRApp,
)

/**
 * The gallery's headline uses coverRApp as its image.
 */
fun GalleryDto.toVo(id: String) = GalleryVo(
    Headline(id, title, ContentType.GALLERY, url, coverRApp, sectionName, sectionColor, publishedDate = firstPublishedAt),
    url, title, content,
)

/** The video plays from its HLS stream when it has one, else from its media file. */
fun VideoDto.toVo() = VideoVo(
    title, thumb, canonicalSectionNameT, sectionColor, sectionId,
    Headline(id, title, ContentType.VIDEO, url, thumb, canonicalSectionNameT, sectionColor, publishedDate = firstPublishedAt),
    url, dateAuthorInfo(firstPublishedAt, author), mediaUrlHls ?: mediaUrl, description, mediaDuration,
)

/** "12/12/2026 às 16h51 | Por Author": the publication time (as sent when it isn't ISO-8601) and the author, when known. */
fun dateAuthorInfo(published: String, author: String?): String {
    // The time is formatted in the offset it was sent with, not the device's zone. A string that
    // is not ISO-8601 is shown unchanged.
    val date = runCatching {
        OffsetDateTime.parse(published).format(DateTimeFormatter.ofPattern("dd/MM/yyyy 'às' HH'h'mm"))
    }.getOrDefault(published)
    // Blank parts are dropped: without an author only the date is shown, and if both are missing
    // the result is "".
    return listOf(date, author?.let { "Por $it" }.orEmpty()).filter { it.isNotBlank() }.joinToString(" | ")
}
