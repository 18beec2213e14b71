/*
 * Holds an app event name and its data; when applied to an AppEventListener it passes both to
 * onAppEvent, and any other object makes the cast fail.
 */
package unnamed;

public final class StringPair4 implements Callback7 {
    public final String name;
    public final String data;

    public StringPair4(String str, String str2) {
        this.name = str;
        this.data = str2;
    }

    @Override
    public final void accept(Object obj) {
        AppEventListener appEventListener = (AppEventListener) obj;
        appEventListener.onAppEvent(this.name, this.data);
    }
}
