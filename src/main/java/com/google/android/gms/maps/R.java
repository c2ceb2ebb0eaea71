package com.google.android.gms.maps;

public final class R {
    private R() {}

    public static final class attr {
        public static int ambientEnabled;
        public static int backgroundColor;
        public static int cameraBearing;
        public static int cameraMaxZoomPreference;
        public static int cameraMinZoomPreference;
        public static int cameraTargetLat;
        public static int cameraTargetLng;
        public static int cameraTilt;
        public static int cameraZoom;
        public static int latLngBoundsNorthEastLatitude;
        public static int latLngBoundsNorthEastLongitude;
        public static int latLngBoundsSouthWestLatitude;
        public static int latLngBoundsSouthWestLongitude;
        public static int liteMode;
        public static int mapId;
        public static int mapType;
        public static int uiCompass;
        public static int uiMapToolbar;
        public static int uiRotateGestures;
        public static int uiScrollGestures;
        public static int uiScrollGesturesDuringRotateOrZoom;
        public static int uiTiltGestures;
        public static int uiZoomControls;
        public static int uiZoomGestures;
        public static int useViewLifecycle;
        public static int zOrderOnTop;

        private attr() {}

        static {
            attr.ambientEnabled = 2130968634;
            attr.backgroundColor = 2130968663;
            attr.cameraBearing = 2130968758;
            attr.cameraMaxZoomPreference = 2130968759;
            attr.cameraMinZoomPreference = 2130968760;
            attr.cameraTargetLat = 2130968761;
            attr.cameraTargetLng = 2130968762;
            attr.cameraTilt = 2130968763;
            attr.cameraZoom = 2130968764;
            attr.latLngBoundsNorthEastLatitude = 2130969393;
            attr.latLngBoundsNorthEastLongitude = 2130969394;
            attr.latLngBoundsSouthWestLatitude = 2130969395;
            attr.latLngBoundsSouthWestLongitude = 2130969396;
            attr.liteMode = 2130969497;
            attr.mapId = 2130969503;
            attr.mapType = 2130969504;
            attr.uiCompass = 2130970139;
            attr.uiMapToolbar = 2130970140;
            attr.uiRotateGestures = 2130970141;
            attr.uiScrollGestures = 2130970142;
            attr.uiScrollGesturesDuringRotateOrZoom = 2130970143;
            attr.uiTiltGestures = 2130970144;
            attr.uiZoomControls = 2130970145;
            attr.uiZoomGestures = 2130970146;
            attr.useViewLifecycle = 2130970155;
            attr.zOrderOnTop = 2130970209;
        }
    }

    public static final class id {
        public static int hybrid;
        public static int none;
        public static int normal;
        public static int satellite;
        public static int terrain;

        private id() {}

        static {
            id.hybrid = 2131362370;
            id.none = 2131362656;
            id.normal = 2131362657;
            id.satellite = 2131362809;
            id.terrain = 2131362972;
        }
    }

    public static final class styleable {
        public static int[] MapAttrs = null;
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 0;
        public static int MapAttrs_cameraBearing = 0;
        public static int MapAttrs_cameraMaxZoomPreference = 0;
        public static int MapAttrs_cameraMinZoomPreference = 0;
        public static int MapAttrs_cameraTargetLat = 0;
        public static int MapAttrs_cameraTargetLng = 0;
        public static int MapAttrs_cameraTilt = 0;
        public static int MapAttrs_cameraZoom = 0;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 0;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 0;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 0;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 0;
        public static int MapAttrs_liteMode = 0;
        public static int MapAttrs_mapId = 0;
        public static int MapAttrs_mapType = 0;
        public static int MapAttrs_uiCompass = 0;
        public static int MapAttrs_uiMapToolbar = 0;
        public static int MapAttrs_uiRotateGestures = 0;
        public static int MapAttrs_uiScrollGestures = 0;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0;
        public static int MapAttrs_uiTiltGestures = 0;
        public static int MapAttrs_uiZoomControls = 0;
        public static int MapAttrs_uiZoomGestures = 0;
        public static int MapAttrs_useViewLifecycle = 0;
        public static int MapAttrs_zOrderOnTop = 0;

        private styleable() {}

        static {
            styleable.MapAttrs = new int[]{2130968634, 2130968663, 2130968758, 2130968759, 2130968760, 2130968761,
                    2130968762, 2130968763, 2130968764, 2130969393, 2130969394, 2130969395, 2130969396, 2130969497,
                    2130969503, 2130969504, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144,
                    2130970145, 2130970146, 2130970155, 2130970209};
            styleable.MapAttrs_ambientEnabled = 0;
            styleable.MapAttrs_backgroundColor = 1;
            styleable.MapAttrs_cameraBearing = 2;
            styleable.MapAttrs_cameraMaxZoomPreference = 3;
            styleable.MapAttrs_cameraMinZoomPreference = 4;
            styleable.MapAttrs_cameraTargetLat = 5;
            styleable.MapAttrs_cameraTargetLng = 6;
            styleable.MapAttrs_cameraTilt = 7;
            styleable.MapAttrs_cameraZoom = 8;
            styleable.MapAttrs_latLngBoundsNorthEastLatitude = 9;
            styleable.MapAttrs_latLngBoundsNorthEastLongitude = 10;
            styleable.MapAttrs_latLngBoundsSouthWestLatitude = 11;
            styleable.MapAttrs_latLngBoundsSouthWestLongitude = 12;
            styleable.MapAttrs_liteMode = 13;
            styleable.MapAttrs_mapId = 14;
            styleable.MapAttrs_mapType = 15;
            styleable.MapAttrs_uiCompass = 16;
            styleable.MapAttrs_uiMapToolbar = 17;
            styleable.MapAttrs_uiRotateGestures = 18;
            styleable.MapAttrs_uiScrollGestures = 19;
            styleable.MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
            styleable.MapAttrs_uiTiltGestures = 21;
            styleable.MapAttrs_uiZoomControls = 22;
            styleable.MapAttrs_uiZoomGestures = 23;
            styleable.MapAttrs_useViewLifecycle = 24;
            styleable.MapAttrs_zOrderOnTop = 25;
        }
    }
}
