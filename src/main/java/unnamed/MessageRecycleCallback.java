package unnamed;

import android.os.Handler;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

/**
 * 메시지의 what 이 1 인 경우, Resource 를 가져와 recycle() 한다.
 */
public final class MessageRecycleCallback implements Handler.Callback {

  @Override
  public boolean handleMessage(Message message) {
    // Only what == 1 is handled; message.obj must then be a Resource. Returning false lets other
    // messages reach the Handler.
    if (message.what == 1) {
      Resource resource = (Resource) message.obj;
      resource.recycle();
      return true;
    }

    return false;
  }
}
