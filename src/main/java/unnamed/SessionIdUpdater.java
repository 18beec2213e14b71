/*
 * Asks the platform AudioManager for a fresh audio session id. When that id differs from the
 * host's stored id, it stores the new id and sends it, boxed, in messages 1 and 2 with argument
 * 10.
 */
package unnamed;

public final class SessionIdUpdater implements Runnable {
    public final Constants2 host;

    public SessionIdUpdater(Constants2 constants2) {
        this.host = constants2;
    }

    @Override
    public final void run() {
        // Reading the static field makes sure ByteUtil is initialized.
        String tag = ByteUtil.TAG;
        Constants2 host = this.host;
        int generateAudioSessionId = AudioManagers.getAudioManager(host.context).generateAudioSessionId();
        // A result of -1 is AudioManager.ERROR, which is stored and compared as 0.
        if (generateAudioSessionId == -1) {
            generateAudioSessionId = 0;
        }
        StateValue audioSessionId = host.audioSessionId;
        if (((Integer) audioSessionId.get()).intValue() != generateAudioSessionId) {
            Integer boxedId = Integer.valueOf(generateAudioSessionId);
            audioSessionId.set(boxedId);
            host.sendMessage(1, 10, boxedId);
            host.sendMessage(2, 10, boxedId);
        }
    }
}
