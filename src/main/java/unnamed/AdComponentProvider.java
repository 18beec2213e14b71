/*
 * Abstract accessors that a concrete BaseProvider subclass implements to hand out its ad
 * collaborators, from the reward ad through to the metrics object.
 */
package unnamed;

public abstract class AdComponentProvider extends BaseProvider {
    public abstract RewardAd getRenderer();
    
    public abstract AdEventDispatcher getLayoutManager();
    
    public abstract EventSource getEventSource();
    
    public abstract AdEventDispatcher2 getDataSource();
    
    public abstract StyleResolver getStyleResolver();
    
    public abstract ComponentAnimator getAnimator();
    
    public abstract SessionFinishHandler getCache();
    
    public abstract Metrics getMetrics();
    
}
