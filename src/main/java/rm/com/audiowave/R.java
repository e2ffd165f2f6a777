package rm.com.audiowave;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animateExpansion = 0x7f040034;
        public static final int chunkHeight = 0x7f040110;
        public static final int chunkRadius = 0x7f040111;
        public static final int chunkSpacing = 0x7f040112;
        public static final int chunkWidth = 0x7f040113;
        public static final int minChunkHeight = 0x7f040325;
        public static final int progress = 0x7f04034f;
        public static final int touchable = 0x7f040410;
        public static final int waveColor = 0x7f040441;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int AudioWaveView_animateExpansion = 0;
        public static final int AudioWaveView_chunkHeight = 1;
        public static final int AudioWaveView_chunkRadius = 2;
        public static final int AudioWaveView_chunkSpacing = 3;
        public static final int AudioWaveView_chunkWidth = 4;
        public static final int AudioWaveView_minChunkHeight = 5;
        public static final int[] AudioWaveView = {
                0x7f040034, 0x7f040110, 0x7f040111, 0x7f040112, 0x7f040113,
                0x7f040325, 0x7f04034f, 0x7f040410, 0x7f040441
        };
        public static final int AudioWaveView_progress = 6;
        public static final int AudioWaveView_touchable = 7;
        public static final int AudioWaveView_waveColor = 8;

        private styleable() {
        }
    }
}
