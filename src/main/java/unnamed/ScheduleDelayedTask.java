/*
 * Task object that either reschedules an upload or forwards an event, depending on which interface
 * it is invoked through.
 */
package unnamed;

// Serves two callbacks; the fields hold different objects depending on which one is used.
public final class ScheduleDelayedTask implements CriticalSection, com.naver.ads.internal.video.ju.a {
    public final Object receiver;
    public final Object argument;
    public final int attempt;

    public ScheduleDelayedTask(int i, Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
        this.attempt = i;
    }

    @Override // unnamed.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.receiver;
        // Through CriticalSection, the receiver must be an Uploader and the argument a
        // DeliveryContext; the work is scheduled with the attempt raised by one, e.g. attempt 2
        // schedules attempt 3.
        uploader.workScheduler.schedule((DeliveryContext) this.argument, this.attempt + 1);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Through the video callback, the stored receiver, argument and attempt are passed to fe.a
        // together with the invoked object.
        com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.n4.b) this.receiver, (com.naver.ads.internal.video.qw) this.argument, this.attempt, (com.naver.ads.internal.video.n4) obj);
    }
}
