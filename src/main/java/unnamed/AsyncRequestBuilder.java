/*
 * Mutable builder over an AsyncRequest message, with has/get/set/merge/clear operations for six
 * action fields: update, delete, options-changed, run-callback, lambda and my-package-replaced.
 * Every call forwards to the AsyncRequest held in a0, which is cast on each access. Mutating calls
 * first invoke d(), then delegate, then return this so they can be chained. Read-only calls go
 * straight to a0 without calling d(). getRequestCase returns whatever case value AsyncRequest
 * reports.
 */
package unnamed;

import androidx.glance.appwidget.proto.LayoutProto$AsyncRequest$RequestCase;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link AsyncRequest}.
 */
public final class AsyncRequestBuilder extends androidx.glance.appwidget.protobuf.u
    implements AsyncRequestOrBuilder {
  public AsyncRequestBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  @Override
  public LayoutProto$AsyncRequest$RequestCase getRequestCase() {
    // If a0 is not an AsyncRequest, this cast and the same cast in every other accessor throw
    // ClassCastException.
    return ((AsyncRequest) a0).getRequestCase();
  }

  public AsyncRequestBuilder clearRequest() {
    // Each mutator in this builder calls d() before touching a0; new setters should keep that
    // order.
    d();
    ((AsyncRequest) a0).clearRequest();
    return this;
  }


  @Override
  public boolean hasUpdate() {
    return ((AsyncRequest) a0).hasUpdate();
  }
  @Override
  public UpdateAction getUpdate() {
    return ((AsyncRequest) a0).getUpdate();
  }
  /**
   * Takes a ready-made UpdateAction. The overload below takes a builder instead.
   */
  public AsyncRequestBuilder setUpdate(UpdateAction value) {
    d();
    ((AsyncRequest) a0).setUpdate(value);
    return this;
  }
  /**
   * build() is called at the moment of the set and its result is cast to UpdateAction; the builder
   * itself is not kept. The builder overloads take different parameter types per field, such as
   * AppWidgetIdsBuilder here and AppWidgetActionBuilder for options-changed, so each cast must
   * match what that build() returns.
   */
  public AsyncRequestBuilder setUpdate(
      AppWidgetIdsBuilder builderForValue) {
    d();
    ((AsyncRequest) a0).setUpdate((UpdateAction) builderForValue.build());
    return this;
  }
  /**
   * Unlike setUpdate, combining the argument with any existing update value is left to
   * AsyncRequest.mergeUpdate.
   */
  public AsyncRequestBuilder mergeUpdate(UpdateAction value) {
    d();
    ((AsyncRequest) a0).mergeUpdate(value);
    return this;
  }
  /**
   * Clears only the update field, through AsyncRequest.clearUpdate. clearRequest above is a
   * separate call.
   */
  public AsyncRequestBuilder clearUpdate() {
    d();
    ((AsyncRequest) a0).clearUpdate();
    return this;
  }

  /**
   * Delete group, following the same d()-then-delegate pattern as the update group.
   */
  @Override
  public boolean hasDelete() {
    return ((AsyncRequest) a0).hasDelete();
  }
  @Override
  public DeleteAction getDelete() {
    return ((AsyncRequest) a0).getDelete();
  }
  public AsyncRequestBuilder setDelete(DeleteAction value) {
    d();
    ((AsyncRequest) a0).setDelete(value);
    return this;
  }
  public AsyncRequestBuilder setDelete(
      DeleteActionBuilder builderForValue) {
    d();
    ((AsyncRequest) a0).setDelete((DeleteAction) builderForValue.build());
    return this;
  }
  public AsyncRequestBuilder mergeDelete(DeleteAction value) {
    d();
    ((AsyncRequest) a0).mergeDelete(value);
    return this;
  }
  public AsyncRequestBuilder clearDelete() {
    d();
    ((AsyncRequest) a0).clearDelete();
    return this;
  }

  /**
   * Options-changed group. Its builder overload takes an AppWidgetActionBuilder and casts the
   * built result to OptionsChangedAction.
   */
  @Override
  public boolean hasOptionsChanged() {
    return ((AsyncRequest) a0).hasOptionsChanged();
  }
  @Override
  public OptionsChangedAction getOptionsChanged() {
    return ((AsyncRequest) a0).getOptionsChanged();
  }
  public AsyncRequestBuilder setOptionsChanged(OptionsChangedAction value) {
    d();
    ((AsyncRequest) a0).setOptionsChanged(value);
    return this;
  }
  public AsyncRequestBuilder setOptionsChanged(
      AppWidgetActionBuilder builderForValue) {
    d();
    ((AsyncRequest) a0).setOptionsChanged((OptionsChangedAction) builderForValue.build());
    return this;
  }
  public AsyncRequestBuilder mergeOptionsChanged(OptionsChangedAction value) {
    d();
    ((AsyncRequest) a0).mergeOptionsChanged(value);
    return this;
  }
  public AsyncRequestBuilder clearOptionsChanged() {
    d();
    ((AsyncRequest) a0).clearOptionsChanged();
    return this;
  }

  /**
   * Run-callback group, following the same pattern.
   */
  @Override
  public boolean hasRunCallback() {
    return ((AsyncRequest) a0).hasRunCallback();
  }
  @Override
  public RunCallbackAction getRunCallback() {
    return ((AsyncRequest) a0).getRunCallback();
  }
  public AsyncRequestBuilder setRunCallback(RunCallbackAction value) {
    d();
    ((AsyncRequest) a0).setRunCallback(value);
    return this;
  }
  public AsyncRequestBuilder setRunCallback(
      RunCallbackActionBuilder builderForValue) {
    d();
    ((AsyncRequest) a0).setRunCallback((RunCallbackAction) builderForValue.build());
    return this;
  }
  public AsyncRequestBuilder mergeRunCallback(RunCallbackAction value) {
    d();
    ((AsyncRequest) a0).mergeRunCallback(value);
    return this;
  }
  public AsyncRequestBuilder clearRunCallback() {
    d();
    ((AsyncRequest) a0).clearRunCallback();
    return this;
  }

  /**
   * Lambda group, following the same pattern.
   */
  @Override
  public boolean hasLambda() {
    return ((AsyncRequest) a0).hasLambda();
  }
  @Override
  public LambdaAction getLambda() {
    return ((AsyncRequest) a0).getLambda();
  }
  public AsyncRequestBuilder setLambda(LambdaAction value) {
    d();
    ((AsyncRequest) a0).setLambda(value);
    return this;
  }
  public AsyncRequestBuilder setLambda(
      LambdaActionBuilder builderForValue) {
    d();
    ((AsyncRequest) a0).setLambda((LambdaAction) builderForValue.build());
    return this;
  }
  public AsyncRequestBuilder mergeLambda(LambdaAction value) {
    d();
    ((AsyncRequest) a0).mergeLambda(value);
    return this;
  }
  public AsyncRequestBuilder clearLambda() {
    d();
    ((AsyncRequest) a0).clearLambda();
    return this;
  }

  /**
   * My-package-replaced group, whose value type is ProtoDocument. Its builder overload takes a
   * LiteMessageWrapper and casts the built result.
   */
  @Override
  public boolean hasMyPackageReplaced() {
    return ((AsyncRequest) a0).hasMyPackageReplaced();
  }
  @Override
  public ProtoDocument getMyPackageReplaced() {
    return ((AsyncRequest) a0).getMyPackageReplaced();
  }
  public AsyncRequestBuilder setMyPackageReplaced(ProtoDocument value) {
    d();
    ((AsyncRequest) a0).setMyPackageReplaced(value);
    return this;
  }
  public AsyncRequestBuilder setMyPackageReplaced(
      LiteMessageWrapper builderForValue) {
    d();
    ((AsyncRequest) a0).setMyPackageReplaced((ProtoDocument) builderForValue.build());
    return this;
  }
  public AsyncRequestBuilder mergeMyPackageReplaced(ProtoDocument value) {
    d();
    ((AsyncRequest) a0).mergeMyPackageReplaced(value);
    return this;
  }
  public AsyncRequestBuilder clearMyPackageReplaced() {
    d();
    ((AsyncRequest) a0).clearMyPackageReplaced();
    return this;
  }
}
