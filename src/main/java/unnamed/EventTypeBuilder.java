/*
 * Fluent builder over an EventType message held through BaseBuilder. Every setter first calls
 * ensureMutable, then casts the inherited message field to EventType, writes one field through
 * that class's matching method and returns this so calls can be chained. Values are passed
 * straight through; any checking or copying is left to EventType. The setters cover long, int,
 * String, enum and AdTimingConfig fields, plus one clearing method.
 */
package unnamed;

public final class EventTypeBuilder extends BaseBuilder implements MessageOrBuilder2 {
  /**
   * The GeneratedMessageBase goes to the superclass, which supplies the inherited message field
   * and the ensureMutable check used below.
   */
  public EventTypeBuilder(GeneratedMessageBase builder) {
    super(builder);

  }




  /**
   * ensureMutable runs before the write in this and every other method here; a new setter that
   * skipped it would write without the check all the others make.
   */
  public final EventTypeBuilder setLongFieldA(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldA(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldB(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldB(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldC(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldC(value);
    return this;
  }




  /**
   * The String is forwarded as given; how null is treated is decided inside
   * EventType.setStringFieldA.
   */
  public final EventTypeBuilder setStringFieldA(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldA(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldB(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldB(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldF(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldF(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldG(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldG(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldH(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldH(value);
    return this;
  }




  /**
   * Stores the given AdTimingConfig instance directly; the overload taking a builder builds one
   * first.
   */
  public final EventTypeBuilder setMessageFieldA(AdTimingConfig value) {
    ensureMutable();
    ((EventType) message).setMessageFieldA(value);
    return this;
  }




  /**
   * Builds builderForValue and stores the result in the same field that setMessageFieldA writes,
   * casting the build result to AdTimingConfig.
   */
  public final EventTypeBuilder setMessageFieldB(AdTimingConfigBuilder builderForValue) {
    ensureMutable();
    ((EventType) message).setMessageFieldA((AdTimingConfig)builderForValue.build());
    return this;
  }




  /**
   * Writes a different message field from the one shared by setMessageFieldA and setMessageFieldB.
   */
  public final EventTypeBuilder setMessageFieldC(AdTimingConfig value) {
    ensureMutable();
    ((EventType) message).setMessageFieldC(value);
    return this;
  }




  /**
   * The only method here that clears instead of sets; it takes no value but still calls
   * ensureMutable first.
   */
  public final EventTypeBuilder clearFieldL() {
    ensureMutable();
    ((EventType) message).clearFieldL();
    return this;
  }




  /**
   * Takes an EventCategory constant, so only values of that enum can be passed.
   */
  public final EventTypeBuilder setEnumFieldA(EventCategory value) {
    ensureMutable();
    ((EventType) message).setEnumFieldA(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldN(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldN(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldO(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldO(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldP(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldP(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldQ(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldQ(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldR(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldR(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldS(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldS(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldT(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldT(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldU(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldU(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldV(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldV(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldW(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldW(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldX(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldX(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldY(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldY(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldZ(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldZ(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldAa(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldAa(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldAb(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldAb(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldAb(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldAb(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldAc(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldAc(value);
    return this;
  }




  /**
   * Takes EventStatus, a different enum type from the EventCategory used by setEnumFieldA.
   */
  public final EventTypeBuilder setEnumFieldAd(EventStatus value) {
    ensureMutable();
    ((EventType) message).setEnumFieldAd(value);
    return this;
  }




  /**
   * The int setters take 32-bit values, unlike the long setters, which take 64-bit values.
   */
  public final EventTypeBuilder setIntFieldAe(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAe(value);
    return this;
  }




  public final EventTypeBuilder setIntFieldAf(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAf(value);
    return this;
  }




  public final EventTypeBuilder setIntFieldAg(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAg(value);
    return this;
  }




  public final EventTypeBuilder setIntFieldAh(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAh(value);
    return this;
  }




  public final EventTypeBuilder setIntFieldAi(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAi(value);
    return this;
  }




  public final EventTypeBuilder setIntFieldAj(int value) {
    ensureMutable();
    ((EventType) message).setIntFieldAj(value);
    return this;
  }




  /**
   * Goes through EventType.setStringFieldB2, a separate method from the setStringFieldB used
   * earlier, so each call changes only its own field.
   */
  public final EventTypeBuilder setStringFieldB2(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldB2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldC2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldC2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldD(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldD(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldE(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldE(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldF2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldF2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldG2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldG2(value);
    return this;
  }




  /**
   * Deprecated setters still write the field like the others; the annotation only produces
   * compile-time warnings for callers.
   */
  @Deprecated
  public final EventTypeBuilder setLongFieldH2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldH2(value);
    return this;
  }




  @Deprecated
  public final EventTypeBuilder setLongFieldI(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldI(value);
    return this;
  }




  @Deprecated
  public final EventTypeBuilder setLongFieldJ(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldJ(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldK(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldK(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldL(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldL(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldM(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldM(value);
    return this;
  }




  /**
   * setLongFieldN2 and setLongFieldN call different methods on EventType, so setting one leaves
   * the other untouched.
   */
  public final EventTypeBuilder setLongFieldN2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldN2(value);
    return this;
  }




  /**
   * Each String setter replaces only its own field; setting O does not affect P.
   */
  public final EventTypeBuilder setStringFieldO(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldO(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldP(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldP(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldQ2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldQ2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldR2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldR2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldS2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldS2(value);
    return this;
  }




  public final EventTypeBuilder setStringFieldT(String value) {
    ensureMutable();
    ((EventType) message).setStringFieldT(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldU(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldU(value);
    return this;
  }




  /**
   * Deprecated like setLongFieldH2, setLongFieldI and setLongFieldJ, yet it updates the message in
   * the same way.
   */
  @Deprecated
  public final EventTypeBuilder setLongFieldV(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldV(value);
    return this;
  }




  @Deprecated
  public final EventTypeBuilder setLongFieldW2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldW2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldX2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldX2(value);
    return this;
  }




  public final EventTypeBuilder setLongFieldY2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldY2(value);
    return this;
  }




  /**
   * Because every setter returns this, a chain such as setLongFieldY2(a).setLongFieldZ2(b) applies
   * both writes to the same message.
   */
  public final EventTypeBuilder setLongFieldZ2(long value) {
    ensureMutable();
    ((EventType) message).setLongFieldZ2(value);
    return this;
  }

}
