package unnamed

import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.pluginspec.image.ImageItem

/**
 * The images among the editor's uploadable items (what counts against the image attach limit and
 * is matched against the uploaded images).
 */
fun List<Uploadable>.filterImageUploadable(): List<ImageItem> = filterIsInstance<ImageItem>()
