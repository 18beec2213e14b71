/*
 * Defines a closed set of nine alignment values, each a nested singleton subclass with a private
 * constructor. Because no other instances can exist, values can be compared by identity or matched
 * by type. The outer class has a private constructor, and its public constructor that takes only a
 * Kotlin marker is the path the nested classes use.
 */
package com.kakao.adfit.style;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Alignment {

    public static final class Bottom extends Alignment {
        public static final Bottom INSTANCE = new Bottom();

        private Bottom() {
            super(null);
        }
    }

    public static final class Center extends Alignment {
        public static final Center INSTANCE = new Center();

        private Center() {
            super(null);
        }
    }

    public static final class End extends Alignment {
        public static final End INSTANCE = new End();

        private End() {
            super(null);
        }
    }

    public static final class Fill extends Alignment {
        public static final Fill INSTANCE = new Fill();

        private Fill() {
            super(null);
        }
    }

    public static final class Left extends Alignment {
        public static final Left INSTANCE = new Left();

        private Left() {
            super(null);
        }
    }

    public static final class Right extends Alignment {
        public static final Right INSTANCE = new Right();

        private Right() {
            super(null);
        }
    }

    public static final class Start extends Alignment {
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public static final class Top extends Alignment {
        public static final Top INSTANCE = new Top();

        private Top() {
            super(null);
        }
    }

    public static final class Wrap extends Alignment {
        public static final Wrap INSTANCE = new Wrap();

        private Wrap() {
            super(null);
        }
    }

    private Alignment() {
    }

    /**
     * The marker is ignored; each nested singleton passes null and this constructor simply
     * delegates to the private one.
     */
    public Alignment(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
