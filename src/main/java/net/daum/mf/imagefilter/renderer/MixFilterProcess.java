/*
 * Renders one filter onto a bitmap with an off-screen GL surface the size of the original image,
 * driven by the renderer given in setRenderWithParam. The filter's chains run in list order, and
 * each stores its output under its chain id. A base chain runs its adjustments one pass after
 * another, while a blend chain mixes two inputs, or one input with a solid-color pattern. After
 * the chains, an intensity in [0, 1) adds an alpha-blend pass with the original image. The result
 * is then drawn and read back. Any failed step clears the renderer, destroys the surface and
 * returns null.
 */
package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import net.daum.mf.imagefilter.renderer.gl.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.loader.FilterInfoBaseChain;
import net.daum.mf.imagefilter.loader.FilterInfoBlend;
import net.daum.mf.imagefilter.loader.FilterInfoBlendChain;
import net.daum.mf.imagefilter.loader.FilterInfoChain;
import net.daum.mf.imagefilter.loader.FilterInfoFilter;
import net.daum.mf.imagefilter.loader.FilterInfoParam;
import net.daum.mf.imagefilter.loader.FilterRef;
import net.daum.mf.imagefilter.util.ValueConverter;

public final class MixFilterProcess {
  /**
   * Chosen in imageFiltered from the input strings of a blend chain's first two blend refs.
   */
  public static enum BlendType {
    OriginalWithOriginal, OriginalWithTexture, TextureWithOriginal, TextureWithTexture
  }

  /**
   * Set by setRenderWithParam. imageFiltered reads its params from it, so the renderer must be set
   * first.
   */
  public BaseRenderer renderer;
  public int height;
  /**
   * Copied from the original image and passed to every loadFilter call.
   */
  public int width;

  /**
   * Returns null for a null list. A null parameter value is stored as "", because Hashtable
   * rejects null values, and when a name repeats, the later value wins.
   */
  public static Hashtable toParamTable(ArrayList params) {
    if (params == null) {
      return null;
    }

    Hashtable<String, String> paramTable = new Hashtable<String, String>();

    for (Iterator iter = params.iterator(); iter.hasNext();) {
      FilterInfoParam param = (FilterInfoParam) iter.next();

      String strValue = param.getValue();
      if (strValue != null) {
        paramTable.put(param.getName(), strValue);
      } else {
        paramTable.put(param.getName(), "");
      }
    }

    return paramTable;
  }

  /**
   * Looks a filter up by its id in the info's filter table, which is filled from the attributed
   * filters on first use. An unknown id gives null.
   */
  private static FilterInfoFilter getFilterById(FilterInfo filterInfo, String id) {
    Hashtable<String, FilterInfoFilter> table = filterInfo.getFilterListTable();
    if (table.isEmpty()) {
      for (FilterInfoFilter filter : filterInfo.getAttributedFilters()) {
        table.put(filter.getId(), filter);
      }
    }
    return id == null ? null : table.get(id);
  }

  /**
   * Needs setRenderWithParam to have been called. Otherwise renderer is null.
   */
  public Bitmap imageFiltered() {
    RendererParam params = renderer.getParams();

    Bitmap originalImage = params.getOriginalImage();
    FilterInfo filterInfo = params.getFilterInfo();

    boolean valid = true;

    // Create surface view
    SurfaceView surfaceView;
    try {
      surfaceView = new SurfaceView(originalImage.getWidth(), originalImage.getHeight());
    } catch (IllegalStateException e) {
      // No OpenGL ES 2.0 surface on this device (or host): no filtered image, as for a failed step.
      return null;
    }
    surfaceView.setRenderer(renderer);

    // The original image is bound before any chain runs.
    renderer.setTextures(originalImage);

    width = originalImage.getWidth();
    height = originalImage.getHeight();

    //Iterate Each depth level
    int size = filterInfo.getFilterChains().size();
    // valid in the loop test ends the run after the first failing chain, even where only the inner
    // loop broke.
    for (int depth = 1; depth <= size && valid; depth++) {
      // Chains run in the order they were added (ids "1".."n"); a chain that is not a base chain
      // is treated as a blend chain.
      FilterInfoChain filterChain = filterInfo.getFilterChains().get(depth - 1);

      //SequentialChain
      if (filterChain instanceof FilterInfoBaseChain) {
        FilterInfoBaseChain currentChain = (FilterInfoBaseChain) filterChain;

        ArrayList<FilterRef> adjustmentRefs = currentChain.getFilterRef();

        Hashtable<String, String> paramTable = null;

        //Iterate each pass for Sequential
        for (Iterator iter = adjustmentRefs.iterator(); iter.hasNext();) {
          FilterRef adjRef = (FilterRef) iter.next();

          String id = adjRef.getFilterId();

          FilterInfoFilter adjustment = getFilterById(filterInfo, id);
          paramTable = toParamTable(adjustment.getParams());

          //Load Filter based on module
          boolean loaded = renderer.loadFilter(adjustment.getModule(), width, height, paramTable);

          //Load texture and render
          boolean binded = false;
          if (loaded) {
            // "original" always reads the unfiltered image. Any other input reads the texture
            // under this chain's id, after any chain it depends on has moved its output to that
            // id.
            if (adjRef.getInput().equals("original")) {
              binded = renderer.setTextures(originalImage);
            } else {
              if(currentChain.getChainDepends() != null) {
                renderer.moveTextureTargetIdToChainId(currentChain.getChainDepends(), currentChain.getId());
              }

              binded = renderer.setTextures(currentChain.getId());
            }

            if (binded) {
            // The output goes to this chain's id, so the next pass of the same chain reads it as
            // its input.
            renderer.render(currentChain.getId());
            } else {
              valid = false;
            }
          } else {
            valid = false;
          }

          if (valid == false) {
            break;
          }
        }
      }
      //BlendChain
      else {
        FilterInfoBlendChain currentChain = (FilterInfoBlendChain) filterChain;

        String id = currentChain.getFilterId();

        FilterInfoFilter adjustment = getFilterById(filterInfo, id);
        Hashtable<String, String> paramTable = toParamTable(adjustment.getParams());

        // A blend adjustment must have at least one parameter, or the run fails.
        if (paramTable == null || paramTable.isEmpty()) {
          valid = false;
          break;
        }

        FilterInfoBlend blendRef0 = currentChain.getBlend().get(0);
        FilterInfoBlend blendRef1 = null;
        if (blendRef0 == null) {
          valid = false;
          paramTable.clear();
          break;
        }

        //Load Filter based on module
        if (renderer.loadFilter(adjustment.getModule(), width, height, paramTable)) {
          //Load texture and render
          if (paramTable.containsKey("blendImage")) {
            if (currentChain.getBlend().size() < 2) {
              valid = false;
              break;
            }

            blendRef1 = currentChain.getBlend().get(1);
            if (blendRef1 == null) {
              valid = false;
              break;
            }

            BlendType type;
            // For example, inputs "original" and "filteredResult" give OriginalWithTexture. Any
            // pair not matched here, such as two "filteredResult" inputs, falls to
            // TextureWithTexture.
            if (blendRef0.getInput().equals("original") && blendRef1.getInput().equals("original")) {
              type = BlendType.OriginalWithOriginal;
            } else if (blendRef0.getInput().equals("original") && blendRef1.getInput().equals("filteredResult")) {
              type = BlendType.OriginalWithTexture;
            } else if (blendRef0.getInput().equals("filteredResult") && blendRef1.getInput().equals("original")) {
              type = BlendType.TextureWithOriginal;
            } else {
              type = BlendType.TextureWithTexture;
            }

            boolean binded;
            if (BlendType.OriginalWithOriginal == type) {
              binded = renderer.setTextures(originalImage, originalImage);
            } else if (BlendType.OriginalWithTexture == type) {
              // A blend ref's chainDepends names the chain whose stored output is used.
              binded = renderer.setTextures(originalImage, blendRef1.getChainDepends());
            } else if (BlendType.TextureWithOriginal == type) {
              binded = renderer.setTextures(blendRef0.getChainDepends(), originalImage);
            } else {
              binded = renderer.setTextures(blendRef0.getChainDepends(), blendRef1.getChainDepends());
            }

            // The render runs before the bind result is checked, and a failed bind still ends the
            // run with null.
            renderer.render(currentChain.getId());
            if (binded == false) {
              valid = false;
              break;
            }

          } else {
            // With no "blendImage" parameter, the second input is a solid-color bitmap the size of
            // the image. Its color comes from the "blendImagePattern" value, and without that key
            // the second texture is null.
            Bitmap imagePattern = null;
            if (paramTable.containsKey("blendImagePattern")) {
              imagePattern = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
              Canvas canvas = new Canvas(imagePattern);
              canvas.drawColor(ValueConverter.getIntValue(paramTable.get("blendImagePattern")));
            }

            boolean binded;
            if (blendRef0.getInput().equals("original")) {
              binded = renderer.setTextures(originalImage, imagePattern);
            } else {
              binded = renderer.setTextures(blendRef0.getChainDepends(), imagePattern);
            }

            renderer.render(currentChain.getId());
            if (binded == false) {
              valid = false;
              break;
            }
          }
        } else {
          valid = false;
          break;
        }
      }
    }

    // Failure cleans up just as success does, but returns null instead of a bitmap.
    if (valid == false) {
      renderer.clearAll();
      surfaceView.destroy();
      return null;
    }

    //Filter depth
    float alphaBlend = params.getIntensity();
    if (alphaBlend >= 0.0f && alphaBlend < 1.0f) {
      final String input = String.valueOf(size);
      final String output = String.valueOf(size + 1);

      HashMap<String, String> paramTable = new HashMap<String, String>();
      paramTable.put("alpha", Float.toString(alphaBlend));

      // Failures in this pass are ignored, and the unblended result is drawn instead.
      if (renderer.loadFilter("alphaBlend", width, height, paramTable)) {
        if (renderer.setTextures(originalImage, input)) {
          renderer.render(output);
        }
      }
    }

    // The latest result is drawn to the surface before getBitmap reads it back, and the renderer
    // is cleared only afterwards.
    renderer.drawToTarget();
    Bitmap image = surfaceView.getBitmap();

    renderer.clearAll();

    surfaceView.destroy();

    return image;
  }

  public MixFilterProcess() {

  }

  public void setRenderWithParam(BaseRenderer renderer, RendererParam params) {
    // The params are stored on the renderer, where imageFiltered later reads them.
    renderer.setParams(params);

    this.renderer = renderer;
  }
}
