/*
 * Declares two Retrofit POST endpoints that create or modify a cafe article and emit the server's
 * Article through a Single, plus the converter that turns a WriteArticleEntity body into a request
 * body built with FormBodyBuilder. WriteArticleConverterFactory returns WriteArticleBodyConverter
 * only when the parameter type is WriteArticleEntity or a subclass of it, so the factory must be
 * registered on the Retrofit instance for these @Body parameters to be encoded this way. One
 * convert call reads the entity and adds fields in a fixed order: scalar fields first, then
 * uploaded file URIs, then images, then at most one video.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.retrofit.FormBodyBuilder;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.AttachableData;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WriteArticleEntity;

import okhttp3.RequestBody;

import io.reactivex.Single;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ArticleApi {

    /**
     * Creates a new article; both endpoints send the same Keep-Alive and Referer headers.
     */
    @POST("v1/article/insert")
    @Headers({
        "Connection: Keep-Alive",
        "Referer: /internal_write"
    })
    Single<Article> createArticle(@Body WriteArticleEntity writeArticle);

    /**
     * The body goes through the same converter as createArticle, so the request differs only in
     * its path.
     */
    @POST("v1/article/modify")
    @Headers({
        "Connection: Keep-Alive",
        "Referer: /internal_write"
    })
    Single<Article> updateArticle(@Body WriteArticleEntity writeArticle);

    /**
     * Holds no fields; each convert call builds its own FormBodyBuilder, so one instance can serve
     * many requests.
     */
    public static class WriteArticleBodyConverter implements Converter<WriteArticleEntity, RequestBody> {

        @Override
        public RequestBody convert(WriteArticleEntity writeArticle) {
            // Booleans are sent as "Y" or "N" rather than as raw true/false.
            FormBodyBuilder formBodyBuilder = new FormBodyBuilder()
                .setConverter(Boolean.class, value -> value ? "Y" : "N");

            // A dataid of 0 counts as absent, and then no dataid key is sent at all.
            if (writeArticle.getDataid() != 0) {
                formBodyBuilder.add("dataid", writeArticle.getDataid());
            }

            // A parid of 0 is sent as an empty string rather than "0", and notitype true becomes
            // "H" while false becomes an empty string. Boolean flags such as hiddenyn go through
            // the Y/N converter. Memo boards send getArticleContentForMemo in place of
            // getArticleContent.
            formBodyBuilder
                .add("grpcode", writeArticle.getGrpcode())
                .add("fldid", writeArticle.getFldid())
                .add("boardtype", writeArticle.getBoardtype())
                .add("subject", writeArticle.getEncodedSubject())
                .add("content", (writeArticle.isMemoBoard()) ? writeArticle.getArticleContentForMemo() : writeArticle.getArticleContent())
                .add("suffix", writeArticle.getSuffix())
                .add("parid", (writeArticle.getParid() == 0) ? "" : writeArticle.getParid())
                .add("parbbsdepth", writeArticle.getParbbsdepth())
                .add("hiddenyn", writeArticle.isHiddenyn())
                .add("notitype", (writeArticle.isNotitype()) ? "H" : "")
                .add("noticeyn", writeArticle.isNotice())
                .add("mustreadnoti", writeArticle.isMustreadnoti())
                .add("scrappermyn", writeArticle.isScrappermyn())
                .add("dragpermyn", writeArticle.isDragpermyn())
                .add("searchopenyn", writeArticle.isSearchOpen())
                .add("guestopenyn", writeArticle.isGuestOpen())
                .add("sort", writeArticle.getEncodedHeadCont())
                .add("mapkeys", writeArticle.getMapkeys());

            // A file counts only if isFile is true and its uploaded URI is not empty. URIs are
            // joined with "|": for example, URIs a and b give files=a|b. If nothing qualifies, the
            // files key is left out.
            List<AttachableData> attachableDataList = writeArticle.getAttachableDataList();
            if (attachableDataList != null && !attachableDataList.isEmpty()) {
                List<String> fileUploadedUriList = new ArrayList<>();
                for (AttachableData writable : attachableDataList) {
                    if (writable.isFile()) {
                        String uri = writable.getUploadedUri();
                        if (CafeTextUtils.isNotEmpty(uri)) {
                            fileUploadedUriList.add(uri);
                        }
                    }
                }

                if (!fileUploadedUriList.isEmpty()) {
                    formBodyBuilder.add("files", TextUtils.join("|", fileUploadedUriList));
                }
            }

            // This is a second pass over the same attachment list, this time picking out images.
            List<AttachableData> attachableImageList = writeArticle.getAttachableDataList();
            if (attachableImageList != null && !attachableImageList.isEmpty()) {

                // Starts true and becomes false for good once any qualifying image has an empty
                // uploaded name or a size of 0 or less. The whole batch then falls back to the
                // single pipe-joined images field.
                boolean isUseNewParameter = true;

                List<String> imageUriList = new ArrayList<>();
                List<String> imageNameList = new ArrayList<>();
                List<Long> imageSizeList = new ArrayList<>();
                for (AttachableData writable : attachableImageList) {
                    // Skips items that are not images, images that are not AttachableImage
                    // instances, template images, and images whose uploaded URI is empty or
                    // "noimage".
                    if (!writable.isImage() || !(writable instanceof AttachableImage)) {
                        continue;
                    }

                    AttachableImage attachableImage = (AttachableImage) writable;
                    if (attachableImage.isArticleTemplateImage()) {
                        continue;
                    }

                    String uploadedUri = attachableImage.getUploadedUri();
                    if (CafeTextUtils.isEmpty(uploadedUri) || "noimage".equals(uploadedUri)) {
                        continue;
                    }

                    // The URI is added before the name and size check, so imageUriList keeps every
                    // qualifying image even after the fallback is chosen.
                    imageUriList.add(uploadedUri);

                    // After the flag turns false, names and sizes stop being collected, so those
                    // lists can be shorter than the URI list. They are read only when the flag
                    // stayed true, and then all three lists have the same length.
                    if (isUseNewParameter) {
                        String imageName = attachableImage.getUploadedName();
                        long imageSize = attachableImage.getUploadedSize();
                        if (CafeTextUtils.isEmpty(imageName) || imageSize <= 0) {
                            isUseNewParameter = false;
                            continue;
                        }
                        imageNameList.add(imageName);
                        imageSizeList.add(imageSize);
                    }
                }

                if (!imageUriList.isEmpty()) {
                    // Example: two images that both have names and sizes give imageUrl,
                    // imageFileName and imageSize twice, in matching order. If the second image
                    // had no name, the request would instead carry images=uri1|uri2.
                    if (isUseNewParameter) {
                        int imageUriListSize = imageUriList.size();
                        for (int i = 0; i < imageUriListSize; i++) {
                            formBodyBuilder
                                .add("imageUrl", imageUriList.get(i))
                                .add("imageFileName", imageNameList.get(i))
                                .add("imageSize", imageSizeList.get(i));
                        }
                    } else {
                        formBodyBuilder.add("images", TextUtils.join("|", imageUriList));
                    }
                }
            }

            // The video comes from the writable data info list, not from the attachment list. If
            // several entries report isVideo, the loop overwrites each time and the last one is
            // sent. The cast throws ClassCastException if such an entry does not hold an
            // AttachableVideo.
            List<WritableDataInfo> writableDataInfoList = writeArticle.getWritableDataInfoList();
            if (writableDataInfoList != null && !writableDataInfoList.isEmpty()) {
                // 동영상은 한 개만 가능
                AttachableVideo attachableVideo = null;
                for (WritableDataInfo writable : writableDataInfoList) {
                    if (writable.isVideo()) {
                        attachableVideo = (AttachableVideo) writable.getWritableData();
                    }
                }

                // Video fields are sent only when a video was found. moviecateid is always 0, and
                // issharingvideo repeats the article's search-open flag as Y or N.
                if (attachableVideo != null) {
                    formBodyBuilder
                        .add("moviekey", attachableVideo.getVid())
                        .add("playtime", attachableVideo.getDuration())
                        .add("imgurl", attachableVideo.getUploadedOrgThumbPath())
                        .add("moviecateid", 0)
                        .add("uploader_host", attachableVideo.getUploadHost())
                        .add("issharingvideo", writeArticle.isSearchOpen());
                }
            }

            return formBodyBuilder.build();
        }

        public static class WriteArticleConverterFactory extends Converter.Factory {

            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
                // For parameterized or other non-Class types it returns null, which makes Retrofit
                // try its next converter factory.
                if (!(type instanceof Class<?>)) {
                    return null;
                }

                // isAssignableFrom lets subclasses of WriteArticleEntity match as well.
                if (!WriteArticleEntity.class.isAssignableFrom((Class<?>) type)) {
                    return null;
                }

                return new WriteArticleBodyConverter();
            }
        }
    }
}
