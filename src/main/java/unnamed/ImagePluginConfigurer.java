/*
 * Wires the editor's image plugin spec to the photo picker and photo editor. It installs a picker
 * opener, an editor opener and an editor-result handler, and both openers also receive the spec
 * itself.
 */
package unnamed;

import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec;
import com.kakao.kphotopicker.PhotoEditor;

public abstract class ImagePluginConfigurer {
   public static final void setKeditorImageConfigs(ImagePluginSpec spec, PhotoPickerContract photoPicker, PhotoEditor photoEditor) {
      spec.setPickerOpener(new KeditorPickerOpener(photoPicker, spec));
      spec.setEditorOpener(new KeditorEditorOpener(photoEditor, spec));
      spec.setEditorResultHandler(new KeditorEditorResultHandler(photoEditor));
   }
}
