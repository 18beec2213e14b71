/*
 * Compose functions that load an image from a data object and draw it clipped to a shape, with an
 * optional border, plus default border values. CafeCircleAsyncImage remaps its arguments and
 * change flags and calls CafeAsyncImage with a circle shape. CafeAsyncImage builds an
 * ImageLoadRequest with crossfade, an optional animated decoder, a placeholder and a
 * transformation, then passes it to the image call with the clipped modifier. Both functions fill
 * per-parameter change slots, skip their body when nothing changed, and register a restart lambda
 * at the end.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.ui.layout.ContentScale;
import net.daum.android.cafe.v5.presentation.theme.CafeTheme;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.decode.ImageDecoderDecoder;

public abstract class CafeImages {
   /**
    * Each parameter has a three-bit slot in $changed, starting at bit 1, and bit 0 forces the body
    * to run. A zero slot means the caller did not know, so the composer is asked, and the slot
    * gets the low bit for same or the middle bit for changed. A $default bit marks an omitted
    * parameter: its slot gets both bits and its default is filled in later, namely
    * Modifier.Companion, isRetainGIF true, Crop scaling, no border, a rectangle shape and no
    * transformation.
    */
   public static final void CafeAsyncImage(Modifier mod, Object url, Integer placeHolder, String contentDescription, boolean isRetainGIF, ContentScale contentScale, BorderStroke border, Shape shape, ImageTransformation transformation, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(-2031817839);
      int modDefault = $default & 1;
      int changed;
      Modifier currentMod;
      if (modDefault != 0) {
         changed = $changed | 6;
         currentMod = mod;
      } else if (($changed & 6) == 0) {
         currentMod = mod;
         changed = (composer.changed(mod) ? 4 : 2) | $changed;
      } else {
         currentMod = mod;
         changed = $changed;
      }

      if (($changed & 48) == 0) {
         changed |= composer.changedInstance(url) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         changed |= composer.changed(placeHolder) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         changed |= composer.changed(contentDescription) ? 2048 : 1024;
      }

      int gifDefault = $default & 16;
      if (gifDefault != 0) {
         changed |= 24576;
      } else if (($changed & 24576) == 0) {
         changed |= composer.changed(isRetainGIF) ? 16384 : 8192;
      }

      int scaleDefault = $default & 32;
      ContentScale currentScale;
      if (scaleDefault != 0) {
         changed |= 196608;
         currentScale = contentScale;
      } else if (($changed & 196608) == 0) {
         currentScale = contentScale;
         changed |= composer.changed(contentScale) ? 131072 : 65536;
      } else {
         currentScale = contentScale;
      }

      int borderDefault = $default & 64;
      if (borderDefault != 0) {
         changed |= 1572864;
      } else if (($changed & 1572864) == 0) {
         changed |= composer.changed(border) ? 1048576 : 524288;
      }

      int shapeDefault = $default & 128;
      if (shapeDefault != 0) {
         changed |= 12582912;
      } else if (($changed & 12582912) == 0) {
         changed |= composer.changed(shape) ? 8388608 : 4194304;
      }

      int transformationDefault = $default & 256;
      if (transformationDefault != 0) {
         changed |= 100663296;
      } else if (($changed & 100663296) == 0) {
         // Bit 27 of $changed decides whether transformation is compared with changed or with
         // changedInstance.
         changed |= (($changed & 134217728) == 0 ? composer.changed(transformation) : composer.changedInstance(transformation)) ? 67108864 : 33554432;
      }

      BorderStroke borderStroke;
      Shape composeShape;
      // Mask 38347923 holds bit 0 and the low bit of each of the nine slots. The body is skipped
      // only when bit 0 is clear and all nine low bits are set. Same and default codes set that
      // bit, while a changed code such as a modifier slot of 4 does not.
      if (composer.shouldExecute((changed & 38347923) != 38347922, changed & 1)) {
         if (modDefault != 0) {
            currentMod = Modifier.Companion;
         }

         if (gifDefault != 0) {
            isRetainGIF = true;
         }

         if (scaleDefault != 0) {
            currentScale = ContentScale.Companion.getCrop();
         }

         // Defaults are applied only in the running branch; when skipped, the incoming values go
         // to the restart lambda.
         borderStroke = borderDefault != 0 ? null : border;
         composeShape = shapeDefault != 0 ? RectangleShapeKt.getRectangleShape() : shape;
         ImageTransformation transform = transformationDefault != 0 ? null : transformation;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2031817839, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage (CafeAsyncImage.kt:33)");
         }

         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The clip comes before the border and both use composeShape, so the border follows the
         // clipped outline.
         Modifier m = ClipKt.clip(currentMod, composeShape);
         if (borderStroke != null) {
            m = BorderKt.border(m, borderStroke, composeShape);
         }

         ImageLoadRequest.Builder d = new ImageLoadRequest.Builder(context).crossfade(true).data(url);
         // Adds coil's ImageDecoderDecoder factory so animated images are decoded as animations.
         if (isRetainGIF) {
            d.decoderFactory(new ImageDecoderDecoder.Factory());
         }

         // One resource serves for both loading and error; a null placeHolder sets neither.
         if (placeHolder != null) {
            d.placeholder(placeHolder.intValue());
            d.error(placeHolder.intValue());
         }

         if (transform != null) {
            d.transformations(transform);
         }

         // The flag shifts move slots to the callee's positions. contentDescription's bits 10-12
         // go to bits 4-6 through >> 6 & 112, and contentScale's bits 16-18 go to 19-21 through <<
         // 3 & 3670016. The other slots stay zero, so the callee compares those itself.
         coil.compose.f.AsyncImage_gl8XCv8(d.build(), contentDescription, m, null, null, null, currentScale, 0.0F, null, 0, false, null, composer, changed >> 6 & 112 | changed << 3 & 3670016, 0, 4024);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         borderStroke = border;
         composeShape = shape;
      }

      // When the composer returns a scope, the lambda lets the runtime run this function again
      // with the captured values and the original $changed and $default.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableContentLambda2(currentMod, url, placeHolder, contentDescription, isRetainGIF, currentScale, borderStroke, composeShape, $changed, $default));
      }
   }

   /**
    * Uses seven parameter slots laid out as in CafeAsyncImage; defaults are Modifier.Companion,
    * crossfade true, Crop scaling and no border.
    */
   public static final void CafeCircleAsyncImage(Modifier mod, Object url, Integer placeHolder, boolean crossfade, String contentDescription, ContentScale contentScale, BorderStroke border, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(-415962799);
      int modDefault = $default & 1;
      int changed;
      Modifier ajustMod;
      if (modDefault != 0) {
         changed = $changed | 6;
         ajustMod = mod;
      } else if (($changed & 6) == 0) {
         ajustMod = mod;
         changed = (composer.changed(mod) ? 4 : 2) | $changed;
      } else {
         ajustMod = mod;
         changed = $changed;
      }

      if (($changed & 48) == 0) {
         changed |= composer.changedInstance(url) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         changed |= composer.changed(placeHolder) ? 256 : 128;
      }

      int crossfadeDefault = $default & 8;
      if (crossfadeDefault != 0) {
         changed |= 3072;
      } else if (($changed & 3072) == 0) {
         changed |= composer.changed(crossfade) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         changed |= composer.changed(contentDescription) ? 16384 : 8192;
      }

      int scaleDefault = $default & 32;
      if (scaleDefault != 0) {
         changed |= 196608;
      } else if (($changed & 196608) == 0) {
         changed |= composer.changed(contentScale) ? 131072 : 65536;
      }

      int borderDefault = $default & 64;
      if (borderDefault != 0) {
         changed |= 1572864;
      } else if (($changed & 1572864) == 0) {
         changed |= composer.changed(border) ? 1048576 : 524288;
      }

      ContentScale ajustContentScale;
      BorderStroke ajustBorder;
      // Mask 599187 covers bit 0 and the low bit of each of the seven slots, so the body is
      // skipped only when every slot reads same or default and nothing forces it.
      if (composer.shouldExecute((changed & 599187) != 599186, changed & 1)) {
         if (modDefault != 0) {
            ajustMod = Modifier.Companion;
         }

         if (crossfadeDefault != 0) {
            crossfade = true;
         }

         ajustContentScale = scaleDefault != 0 ? ContentScale.Companion.getCrop() : contentScale;
         ajustBorder = borderDefault != 0 ? null : border;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415962799, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage (CafeAsyncImage.kt:69)");
         }

         // crossfade is passed as CafeAsyncImage's isRetainGIF argument, the shape is always the
         // circle, and $default 256 leaves transformation null. The flags keep the modifier, url
         // and placeholder slots (& 1022). They swap contentDescription and crossfade between bits
         // 13-15 and 10-12 to match the callee's order, and keep contentScale and border in place.
         // The shape slot stays zero, so the callee compares it.
         CafeAsyncImage(ajustMod, url, placeHolder, contentDescription, crossfade, ajustContentScale, ajustBorder, RoundedCornerShapeKt.getCircleShape(), null, composer,
            changed & 1022 | changed >> 3 & 7168 | 57344 & changed << 3 | 458752 & changed | 3670016 & changed, 256
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         ajustBorder = border;
         ajustContentScale = contentScale;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda4(ajustMod, url, placeHolder, crossfade, contentDescription, ajustContentScale, ajustBorder, $changed, $default));
      }
   }

   /**
    * A 0.6 dp stroke in the theme's getLineThum colour; it reads the theme from the composer, so
    * it must be called during composition.
    */
   public static final BorderStroke getDefaultImageBorder(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2128493972, $changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.<get-defaultImageBorder> (CafeAsyncImage.kt:87)");
      }

      BorderStroke border = BorderStrokeKt.BorderStroke_cXLIe8U(Dp.constructor_impl(0.6F), CafeTheme.INSTANCE.getColors($composer, 6).getLineThum($composer, 0));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return border;
   }

   /**
    * Builds a new rounded-corner shape with a 4 dp radius on each call.
    */
   public static final RoundedShape getDefaultImageBorderShape() {
      return RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float)4));
   }
}
