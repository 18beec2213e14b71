/*
 * Declares two Retrofit POST endpoints that create or modify an article from a WriteArticleEntity,
 * and supplies the converter that turns that entity into a form request body. The Factory has to
 * be registered with the Retrofit instance for the converter to be used, and it claims only
 * WriteArticleEntity types. The converter writes the common article fields first, then attached
 * files, images and at most one video. Each of those sections is skipped when it has nothing to
 * send.
 */
package net.daum.android.cafe.activity.write;

import android.text.TextUtils;

import java.io.IOException;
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
import net.daum.android.cafe.util.CafeStringUtil;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Single;

public interface ArticleApi {

    @POST("v1/article/modify")
    @Headers({"Connection: Keep-Alive", "Referer: /internal_write"})
    Single<Article> updateArticle(@Body WriteArticleEntity writeArticle);

    @POST("v1/article/insert")
    @Headers({"Connection: Keep-Alive", "Referer: /internal_write"})
    Single<Article> createArticle(@Body WriteArticleEntity writeArticle);

    class ArticleConverter implements retrofit2.Converter<WriteArticleEntity, RequestBody> {

        @Override
        public RequestBody convert(WriteArticleEntity object) throws IOException {
            // Boolean values added to this builder go out as "Y" or "N", so isHiddenyn() true
            // becomes hiddenyn=Y; notitype is mapped by hand to "H" or an empty string instead.
            FormBodyBuilder builder = new FormBodyBuilder()
                    .setConverter(Boolean.class, value -> (value) ? "Y" : "N");

            // common section
            if(object.getDataid() != 0) {
                builder.add("dataid", object.getDataid());
            }
            // Memo boards send getArticleContentForMemo() as content; every other board sends
            // getArticleContent().
            builder.add("grpcode", object.getGrpcode())
                    .add("fldid", object.getFldid())
                    .add("boardtype", object.getBoardtype())
                    .add("subject", object.getEncodedSubject())
                    .add("content", object.isMemoBoard() ? object.getArticleContentForMemo() : object.getArticleContent())
                    .add("suffix", object.getSuffix())
                    .add("parid", object.getParid() == 0 ? "" : object.getParid())
                    .add("parbbsdepth", object.getParbbsdepth())
                    .add("hiddenyn", object.isHiddenyn())
                    .add("notitype", object.isNotitype() ? "H" : "")
                    .add("noticeyn", object.isNotice())
                    .add("scrappermyn", object.isScrappermyn())
                    .add("dragpermyn", object.isDragpermyn())
                    .add("searchopenyn", object.isSearchOpen())
                    .add("guestopenyn", object.isGuestOpen())
                    .add("sort", object.getEncodedHeadCont())
                    .add("mapkeys", object.getMapkeys())
            ;

            // files section
            addAttachableFiles(builder, object);
            // images section
            addAttachableImages(builder, object);
            // video section
            addAttachableVideo(builder, object);


            return builder.build();
        }

        /**
         * Collects the uploaded URIs of file attachments, skipping empty ones, and sends them as
         * one pipe-joined field, e.g. files=u1|u2; nothing is sent when none remain.
         */
        private void addAttachableFiles(FormBodyBuilder builder, WriteArticleEntity object) {
            List<AttachableData> list = object.getAttachableDataList();
            if (list == null || list.isEmpty()) return;

            List<String> fileList = new ArrayList<>();

            for (AttachableData attachableData : list) {
                if (!attachableData.isFile()) continue;

                String uri = attachableData.getUploadedUri();

                if (CafeStringUtil.isNotEmpty(uri))
                    fileList.add(uri);
            }

            if (fileList.isEmpty()) return;

            builder.add("files", TextUtils.join("|", fileList));
        }

        private void addAttachableImages(FormBodyBuilder builder, WriteArticleEntity object) {
            List<AttachableData> list = object.getAttachableDataList();
            if (list == null || list.isEmpty()) return;

            List<String> imageUriList = new ArrayList<>();
            List<String> imageNameList = new ArrayList<>();
            List<Long> imageSizeList = new ArrayList<>();

            // Stays true only while every accepted image so far has a non-empty uploaded name and
            // a positive size; one image without them switches the whole request to the URL-only
            // format.
            boolean hasName = true;

            for (AttachableData attachableData : list) {
                if (!attachableData.isImage()) continue;
                if (! (attachableData instanceof AttachableImage)) continue;
                // Template images, empty URIs and the "noimage" placeholder are never sent.
                if (((AttachableImage) attachableData).isArticleTemplateImage()) continue;

                String valueUri = attachableData.getUploadedUri();
                if (!CafeStringUtil.isNotEmpty(valueUri) || "noimage".equals(valueUri)) continue;
                imageUriList.add(valueUri);

                // 이미지 이름은 업로드 시 생성된 이름을 사용함
                if (hasName) {
                    String name = attachableData.getUploadedName();
                    long size = attachableData.getUploadedSize();
                    if (! (CafeStringUtil.isNotEmpty(name) && size > 0)) {
                        hasName = false;
                        // The URI was already added above, so only the name and size are skipped;
                        // from here on the name and size lists go unused because hasName is false.
                        continue;
                    }
                    imageNameList.add(name);
                    imageSizeList.add(size);
                }
            }

            if (imageUriList.isEmpty()) return;

            // For images u1 (a.jpg, size 10) and u2 (b.jpg, size 20), this sends imageUrl,
            // imageFileName and imageSize once per image, in that order; if u2 lacked a name, it
            // would send images=u1|u2 instead.
            if (hasName) {
                // every image has a name and size: send url, name and size per image
                for (int i=0, _i = imageUriList.size(); i < _i; i++) {
                    builder.add("imageUrl", imageUriList.get(i))
                            .add("imageFileName", imageNameList.get(i))
                            .add("imageSize", imageSizeList.get(i));
                }
            }
            else {
                builder.add("images", TextUtils.join("|", imageUriList));
            }
        }

        private void addAttachableVideo(FormBodyBuilder builder, WriteArticleEntity object) {
            List<WritableDataInfo> list = object.getWritableDataInfoList();
            if (list == null || list.isEmpty()) return;

            AttachableVideo video = null;

            // Each video overwrites the previous one, so only the last video in the list is sent.
            for (WritableDataInfo dataInfo : list) {
                if (!dataInfo.isVideo()) continue;
                video = (AttachableVideo) dataInfo.getWritableData();
            }
            if (video == null) return;

            // moviecateid is always 0, and issharingvideo follows the article's search-open flag.
            builder.add("moviekey", video.getVid())
                    .add("playtime", video.getDuration())
                    .add("imgurl", video.getUploadedOrgThumbPath())
                    .add("moviecateid", 0)
                    .add("uploader_host", video.getUploadHost())
                    .add("issharingvideo", object.isSearchOpen());
        }

        public static class Factory extends Converter.Factory {

            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                // Returning null lets Retrofit try other converter factories, so parameterized
                // types and other body types are left to them; subclasses of WriteArticleEntity
                // are accepted.
                if (! (type instanceof  Class<?>)) return null;
                if (! WriteArticleEntity.class.isAssignableFrom((Class<?>) type))  return null;

                return new ArticleConverter();
            }
        }
    }

}
