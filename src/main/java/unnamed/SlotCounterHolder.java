/*
 * Holds 192 public int counters and an array of twelve BytePairCallback handlers, each given a
 * reference to this holder. No counter has an initializer, so each starts at 0 and changes only
 * through direct writes from the handlers or other callers. The handlers array is a field
 * initializer, so it runs during construction and each handler receives this before the object is
 * fully constructed. No access is synchronized in this class.
 */
package unnamed;

/**
 * Integer state shared with the handlers created over this instance.
 */
public final class SlotCounterHolder {
    /**
     * Uppercase letters A through J each have four counters: the base name plus suffixes 0, 1 and
     * 2.
     */
    public int slotCountA;
    public int slotCountA0;
    public int slotCountA1;
    public int slotCountA2;
    public int slotCountB;
    public int slotCountB0;
    public int slotCountB1;
    public int slotCountB2;
    public int slotCountC;
    public int slotCountC0;
    public int slotCountC1;
    public int slotCountC2;
    public int slotCountD;
    public int slotCountD0;
    public int slotCountD1;
    public int slotCountD2;
    public int slotCountE;
    public int slotCountE0;
    public int slotCountE1;
    public int slotCountE2;
    public int slotCountF;
    public int slotCountF0;
    public int slotCountF1;
    public int slotCountF2;
    public int slotCountG;
    public int slotCountG0;
    public int slotCountG1;
    public int slotCountG2;
    public int slotCountH;
    public int slotCountH0;
    public int slotCountH1;
    public int slotCountH2;
    public int slotCountI;
    public int slotCountI0;
    public int slotCountI1;
    public int slotCountI2;
    public int slotCountJ;
    public int slotCountJ0;
    public int slotCountJ1;
    public int slotCountJ2;
    /**
     * From K through Z each uppercase letter has only three counters, with no suffix-2 field.
     */
    public int slotCountK;
    public int slotCountK0;
    public int slotCountK1;
    public int slotCountL;
    public int slotCountL0;
    public int slotCountL1;
    public int slotCountM;
    public int slotCountM0;
    public int slotCountM1;
    public int slotCountN;
    public int slotCountN0;
    public int slotCountN1;
    public int slotCountO;
    public int slotCountO0;
    public int slotCountO1;
    public int slotCountP;
    public int slotCountP0;
    public int slotCountP1;
    public int slotCountQ;
    public int slotCountQ0;
    public int slotCountQ1;
    public int slotCountR;
    public int slotCountR0;
    public int slotCountR1;
    public int slotCountS;
    public int slotCountS0;
    public int slotCountS1;
    public int slotCountT;
    public int slotCountT0;
    public int slotCountT1;
    public int slotCountU;
    public int slotCountU0;
    public int slotCountU1;
    public int slotCountV;
    public int slotCountV0;
    public int slotCountV1;
    public int slotCountW;
    public int slotCountW0;
    public int slotCountW1;
    public int slotCountX;
    public int slotCountX0;
    public int slotCountX1;
    public int slotCountY;
    public int slotCountY0;
    public int slotCountY1;
    public int slotCountZ;
    public int slotCountZ0;
    public int slotCountZ1;

    /**
     * Every lowercase letter, A through Z, has four counters: the base plus suffixes 0, 1 and 2.
     * That gives 104 here against 88 uppercase.
     */
    public int slotCountLowerA;
    public int slotCountLowerA0;
    public int slotCountLowerA1;
    public int slotCountLowerA2;
    public int slotCountLowerB;
    public int slotCountLowerB0;
    public int slotCountLowerB1;
    public int slotCountLowerB2;
    public int slotCountLowerC;
    public int slotCountLowerC0;
    public int slotCountLowerC1;
    public int slotCountLowerC2;
    public int slotCountLowerD;
    public int slotCountLowerD0;
    public int slotCountLowerD1;
    public int slotCountLowerD2;
    public int slotCountLowerE;
    public int slotCountLowerE0;
    public int slotCountLowerE1;
    public int slotCountLowerE2;
    public int slotCountLowerF;
    public int slotCountLowerF0;
    public int slotCountLowerF1;
    public int slotCountLowerF2;
    public int slotCountLowerG;
    public int slotCountLowerG0;
    public int slotCountLowerG1;
    public int slotCountLowerG2;
    public int slotCountLowerH;
    public int slotCountLowerH0;
    public int slotCountLowerH1;
    public int slotCountLowerH2;
    public int slotCountLowerI;
    public int slotCountLowerI0;
    public int slotCountLowerI1;
    public int slotCountLowerI2;
    public int slotCountLowerJ;
    public int slotCountLowerJ0;
    public int slotCountLowerJ1;
    public int slotCountLowerJ2;
    public int slotCountLowerK;
    public int slotCountLowerK0;
    public int slotCountLowerK1;
    public int slotCountLowerK2;
    public int slotCountLowerL;
    public int slotCountLowerL0;
    public int slotCountLowerL1;
    public int slotCountLowerL2;
    public int slotCountLowerM;
    public int slotCountLowerM0;
    public int slotCountLowerM1;
    public int slotCountLowerM2;
    public int slotCountLowerN;
    public int slotCountLowerN0;
    public int slotCountLowerN1;
    public int slotCountLowerN2;
    public int slotCountLowerO;
    public int slotCountLowerO0;
    public int slotCountLowerO1;
    public int slotCountLowerO2;
    public int slotCountLowerP;
    public int slotCountLowerP0;
    public int slotCountLowerP1;
    public int slotCountLowerP2;
    public int slotCountLowerQ;
    public int slotCountLowerQ0;
    public int slotCountLowerQ1;
    public int slotCountLowerQ2;
    public int slotCountLowerR;
    public int slotCountLowerR0;
    public int slotCountLowerR1;
    public int slotCountLowerR2;
    public int slotCountLowerS;
    public int slotCountLowerS0;
    public int slotCountLowerS1;
    public int slotCountLowerS2;
    public int slotCountLowerT;
    public int slotCountLowerT0;
    public int slotCountLowerT1;
    public int slotCountLowerT2;
    public int slotCountLowerU;
    public int slotCountLowerU0;
    public int slotCountLowerU1;
    public int slotCountLowerU2;
    public int slotCountLowerV;
    public int slotCountLowerV0;
    public int slotCountLowerV1;
    public int slotCountLowerV2;
    public int slotCountLowerW;
    public int slotCountLowerW0;
    public int slotCountLowerW1;
    public int slotCountLowerW2;
    public int slotCountLowerX;
    public int slotCountLowerX0;
    public int slotCountLowerX1;
    public int slotCountLowerX2;
    public int slotCountLowerY;
    public int slotCountLowerY0;
    public int slotCountLowerY1;
    public int slotCountLowerY2;
    public int slotCountLowerZ;
    public int slotCountLowerZ0;
    public int slotCountLowerZ1;
    public int slotCountLowerZ2;

    /**
     * Handler order is L, O, P, Q, R, S, T, U, V, W, then M and N. Index 0 holds SlotHandlerL and
     * indexes 10 and 11 hold M and N, so any code that selects a handler by position depends on
     * this order, not on alphabetical order. The array reference is final, but its slots can still
     * be reassigned.
     */
    public final BytePairCallback[] handlers = {
            new SlotHandlerL(this),
            new SlotHandlerO(this),
            new SlotHandlerP(this),
            new SlotHandlerQ(this),
            new SlotHandlerR(this),
            new SlotHandlerS(this),
            new SlotHandlerT(this),
            new SlotHandlerU(this),
            new SlotHandlerV(this),
            new SlotHandlerW(this),
            new SlotHandlerM(this),
            new SlotHandlerN(this),
    };
}
