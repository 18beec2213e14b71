/*
 * Chooses an upload pipeline for one file and returns its flow of upload status models. A video
 * upload goes to the video flow use case together with the file's size on disk. Any other upload
 * info goes to the tenth upload flow use case. The remaining overrides only call the
 * UploadFileFlows interface defaults, so their behaviour is defined in that interface. The
 * repository is stored and exposed by a getter but is not read by the dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;

import java.io.File;

import net.daum.android.cafe.v5.domain.base.BaseUseCase;
import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel;
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel;
import net.daum.android.cafe.v5.domain.model.UploadInfoModel;
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel;
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel;
import net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows;
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.GetCafeUploadArticleVideoUploadFlowUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.GetCafeTenthUploadFlowUseCase;

public final class CafeUploadFileFlows extends BaseUseCase implements UploadFileFlows {
    /**
     * Combines the stability flags of the base class and the tenth upload use case with a bitwise
     * OR.
     */
    public static final int $stable = BaseUseCase.$stable | GetCafeTenthUploadFlowUseCase.$stable;

    /**
     * Exposed through getRepository; invoke does not read it.
     */
    public final CafeUploadRepository repository;

    /**
     * Handles every upload whose info model is not a video.
     */
    public final GetCafeTenthUploadFlowUseCase tenthUploadFlow;

    /**
     * Handles video uploads and also receives the file's byte length.
     */
    public final GetCafeUploadArticleVideoUploadFlowUseCase videoUploadFlow;

    public CafeUploadFileFlows(CafeUploadRepository repository, GetCafeTenthUploadFlowUseCase tenthUploadFlow, GetCafeUploadArticleVideoUploadFlowUseCase videoUploadFlow) {
        this.repository = repository;
        this.tenthUploadFlow = tenthUploadFlow;
        this.videoUploadFlow = videoUploadFlow;
    }

    /**
     * Calls the interface default unchanged, as every other override in this class does.
     */
    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Flow<FileUploadStatusModel.Success> asFileTenth2UploadResult(Flow<Tenth2UploadResultModel> flow, UploadInfoModel uploadInfoModel) {
        return UploadFileFlows.super.asFileTenth2UploadResult(flow, uploadInfoModel);
    }

    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Flow<FileUploadStatusModel> asFileUploadResult(Flow<? extends CafeAsyncState<VideoInfoResultModel>> flow, UploadInfoModel.Video video) {
        return UploadFileFlows.super.asFileUploadResult(flow, video);
    }

    public final CafeUploadRepository getRepository() {
        return this.repository;
    }

    /**
     * The upload key is passed unchanged to whichever use case is chosen. For a video the length
     * is read from disk at call time, and File.length returns 0 for a missing path, so a bad path
     * reaches the video flow as an empty file rather than failing here.
     */
    public final Flow<FileUploadStatusModel> invoke(String uploadKey, UploadInfoModel uploadInfoModel) {
        return uploadInfoModel instanceof UploadInfoModel.Video ? this.videoUploadFlow.invoke(uploadKey, new File(((UploadInfoModel.Video) uploadInfoModel).getFilePath()).length(), (UploadInfoModel.Video) uploadInfoModel) : this.tenthUploadFlow.invoke(uploadKey, uploadInfoModel);
    }

    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Flow<FileUploadStatusModel> onErrorReturn(Flow<? extends FileUploadStatusModel> flow, UploadInfoModel uploadInfoModel) {
        return UploadFileFlows.super.onErrorReturn(flow, uploadInfoModel);
    }

    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Object sendResult(Flow<? extends FileUploadStatusModel> flow, ProducerScope<? super FileUploadStatusModel> producerScope, Continuation<? super Boolean> continuation) {
        return UploadFileFlows.super.sendResult(flow, producerScope, continuation);
    }

    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Flow<VideoUploadUrlInfoResultModel> uploadAndRequestEncoding(Flow<VideoUploadUrlInfoResultModel> flow, VideoUploadRepository videoUploadRequest, UploadInfoModel.Video video, Function1<? super Integer, Unit> function1) {
        return UploadFileFlows.super.uploadAndRequestEncoding(flow, videoUploadRequest, video, function1);
    }

    @Override // net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
    public Flow<Tenth2UploadResultModel> uploadImage(Flow<String> flow, ImageUploadRepository imageUploadRequest, UploadInfoModel uploadInfoModel, Function1<? super Integer, Unit> function1) {
        return UploadFileFlows.super.uploadImage(flow, imageUploadRequest, uploadInfoModel, function1);
    }
}
