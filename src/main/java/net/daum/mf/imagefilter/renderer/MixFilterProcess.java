package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import gl.MGRenderer;
import gl.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import net.daum.mf.imagefilter.loader.Adjustment;
import net.daum.mf.imagefilter.loader.AdjustmentParam;
import net.daum.mf.imagefilter.loader.AdjustmentRef;
import net.daum.mf.imagefilter.loader.BlendChain;
import net.daum.mf.imagefilter.loader.BlendRef;
import net.daum.mf.imagefilter.loader.FilterChain;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.loader.SequentialChain;

import util.ValueConverter;

public final class MixFilterProcess {
  public static enum BlendType {
    OriginalWithOriginal, OriginalWithTexture, TextureWithOriginal, TextureWithTexture
  }

  public MixFilterRenderer renderer;
  public int height;
  public int width;

  /**
   * Null values are stored as "", because Hashtable rejects null values. Duplicate names keep the
   * last value.
   */
  public static Hashtable toParamTable(ArrayList params) {
    if (params == null) {
      return null;
    }

    Hashtable<String, String> paramTable = new Hashtable<String, String>();

    for (Iterator iter = params.iterator(); iter.hasNext();) {
      AdjustmentParam param = (AdjustmentParam) iter.next();

      String strValue = param.getValue();
      if (strValue != null) {
        paramTable.put(param.getName(), strValue);
      } else {
        paramTable.put(param.getName(), "");
      }
    }

    return paramTable;
  }

  public Bitmap imageFiltered() {
    FilterParams params = renderer.getParams();

    Bitmap originalImage = params.getOriginalImage();
    FilterInfo filterInfo = params.getFilterInfo();

    boolean valid = true;

    // Create surface view
    SurfaceView surfaceView = new SurfaceView(originalImage.getWidth(), originalImage.getHeight());
    surfaceView.setRenderer((MGRenderer)renderer);

    renderer.setTextures(originalImage);

    width = originalImage.getWidth();
    height = originalImage.getHeight();

    //Iterate Each depth level
    int size = filterInfo.getChains().size();
    for (int depth = 1; depth <= size && valid; depth++) {
      // Chains are keyed "1".."n" and run in order; a missing key yields null and is then treated
      // as a blend chain, failing the cast.
      FilterChain filterChain = (FilterChain) filterInfo.getChains().get(String.valueOf(depth));

      //SequentialChain
      if (filterChain instanceof SequentialChain) {
        SequentialChain currentChain = (SequentialChain) filterChain;

        ArrayList<AdjustmentRef> adjustmentRefs = currentChain.getAdjustmentRefs();

        Hashtable<String, String> paramTable = null;

        //Iterate each pass for Sequential
        for (Iterator iter = adjustmentRefs.iterator(); iter.hasNext();) {
          AdjustmentRef adjRef = (AdjustmentRef) iter.next();

          String id = adjRef.getAdjustmentId();

          Adjustment adjustment = filterInfo.getAdjustmentById(id);
          paramTable = toParamTable(adjustment.getParams());

          //Load Filter based on module
          boolean loaded = renderer.loadFilter(adjustment.getModule(), width, height, paramTable);

          //Load texture and render
          boolean binded = false;
          if (loaded) {
            // "original" reads the source image; any other source reads this chain's target, which
            // is first moved from the chain it depends on.
            if (adjRef.getSource().equals("original")) {
              binded = renderer.setTextures(originalImage);
            } else {
              if(currentChain.getChainDepends() != null) {
                renderer.moveTextureTargetIdToChainId(currentChain.getChainDepends(), currentChain.getChainId());
              }

              binded = renderer.setTextures(currentChain.getChainId());
            }

            if (binded) {
            renderer.render(currentChain.getChainId());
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
        BlendChain currentChain = (BlendChain) filterChain;

        String id = currentChain.getAdjustmentId();

        Adjustment adjustment = filterInfo.getAdjustmentById(id);
        Hashtable<String, String> paramTable = toParamTable(adjustment.getParams());

        // A blend adjustment with no params is treated as invalid and stops the whole filter.
        if (paramTable == null || paramTable.isEmpty()) {
          valid = false;
          break;
        }

        BlendRef blendRef0 = (BlendRef) currentChain.getBlends().get(0);
        BlendRef blendRef1 = null;
        if (blendRef0 == null) {
          valid = false;
          paramTable.clear();
          break;
        }

        //Load Filter based on module
        if (renderer.loadFilter(adjustment.getModule(), width, height, paramTable)) {
          //Load texture and render
          if (paramTable.containsKey("blendImage")) {
            if (currentChain.getBlends().size() < 2) {
              valid = false;
              break;
            }

            blendRef1 = (BlendRef) currentChain.getBlends().get(1);
            if (blendRef1 == null) {
              valid = false;
              break;
            }

            BlendType type;
            if (blendRef0.getSource().equals("original") && blendRef1.getSource().equals("original")) {
              type = BlendType.OriginalWithOriginal;
            } else if (blendRef0.getSource().equals("original") && blendRef1.getSource().equals("filteredResult")) {
              type = BlendType.OriginalWithTexture;
            } else if (blendRef0.getSource().equals("filteredResult") && blendRef1.getSource().equals("original")) {
              type = BlendType.TextureWithOriginal;
            } else {
              type = BlendType.TextureWithTexture;
            }

            boolean binded;
            if (BlendType.OriginalWithOriginal == type) {
              binded = renderer.setTextures(originalImage, originalImage);
            } else if (BlendType.OriginalWithTexture == type) {
              binded = renderer.setTextures(originalImage, blendRef1.getChainDepends());
            } else if (BlendType.TextureWithOriginal == type) {
              binded = renderer.setTextures(blendRef0.getChainDepends(), originalImage);
            } else {
              binded = renderer.setTextures(blendRef0.getChainDepends(), blendRef1.getChainDepends());
            }

            // render runs before binded is checked, so a failed bind still draws once before
            // returning null.
            renderer.render(currentChain.getChainId());
            if (binded == false) {
              valid = false;
              break;
            }

          } else {
            Bitmap imagePattern = null;
            if (paramTable.containsKey("blendImagePattern")) {
              // A width×height ARGB_8888 fill is allocated each pass; at 1000×1000 that is about 4
              // MB.
              imagePattern = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
              Canvas canvas = new Canvas(imagePattern);
              canvas.drawColor(ValueConverter.getIntValue(paramTable.get("blendImagePattern")));
            }

            boolean binded;
            if (blendRef0.getSource().equals("original")) {
              binded = renderer.setTextures(originalImage, imagePattern);
            } else {
              binded = renderer.setTextures(blendRef0.getChainDepends(), imagePattern);
            }

            renderer.render(currentChain.getChainId());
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

    if (valid == false) {
      return null;
    }

    //Filter depth
    float alphaBlend = params.getIntensity();
    // Intensity 1.0 or more, or negative, skips the mix and keeps the full filter result.
    if (alphaBlend >= 0.0f && alphaBlend < 1.0f) {
      // Mixes the last chain's output (key size) with the original into a new target size+1; for 3
      // chains that is "3" into "4".
      final String input = String.valueOf(size);
      final String output = String.valueOf(size + 1);

      HashMap<String, String> paramTable = new HashMap<String, String>();
      paramTable.put("alpha", Float.toString(alphaBlend));

      if (renderer.loadFilter("alphaBlend", width, height, paramTable)) {
        if (renderer.setTextures(originalImage, input)) {
          renderer.render(output);
        }
      }
    }

    renderer.drawToTarget();
    // Read before clearAll and destroy, which free the GL resources.
    Bitmap image = surfaceView.getBitmap();

    renderer.clearAll();

    surfaceView.destroy();

    return image;
  }

  public MixFilterProcess() {

  }

  /**
   * The params must be on the renderer before imageFiltered reads them back.
   */
  public void setRenderWithParam(MixFilterRenderer renderer, FilterParams params) {
    renderer.setParams(params);

    this.renderer = renderer;
  }
}
