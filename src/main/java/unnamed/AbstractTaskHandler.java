package unnamed;

/**
 * Base message that holds a {@link TaskHelper} created with the instance.
 */

public abstract class AbstractTaskHandler extends GeneratedMessageLite2 implements MessageOrBuilder{

    protected final TaskHelper helper = TaskHelper.create();

}
