package com.jalrolia.MicheaCrawfordLW;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int mc01=0x7f020001;
        public static final int mc02=0x7f020002;
        public static final int mc03=0x7f020003;
        public static final int mc04=0x7f020004;
        public static final int mc05=0x7f020005;
        public static final int mc06=0x7f020006;
        public static final int mc07=0x7f020007;
        public static final int mc08=0x7f020008;
        public static final int mc09=0x7f020009;
        public static final int mc10=0x7f02000a;
        public static final int mc11=0x7f02000b;
        public static final int mc12=0x7f02000c;
        public static final int mc13=0x7f02000d;
        public static final int mc14=0x7f02000e;
        public static final int mc15=0x7f02000f;
        public static final int mc16=0x7f020010;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int description=0x7f040002;
        public static final int hello=0x7f040000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f030000;
    }
}
