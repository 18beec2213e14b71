package unnamed;

/** What the apply detail's head (ApplyDetailHeadView) asks of its screen: a tap on the writer's profile. */
public interface ApplyDetailListener {
    void onClickProfile();
}
