package com.garsavex.questionlibrary;

/**
 * @Description: 平台枚举
 */
public enum PlatformEnum {

    /**
     * Ordinals follow declaration order, so reordering entries changes ordinal() values.
     */
    ALL,//全部

    NOVATEK,//诺瓦

    ICATCH,//iCatch

    ALLWINNER, //全志

    ALLWINNERV3,

    MSTAR,

    JIELI,

    GPCAM,

    HISI,

    HISI_V200,

    HISI_REV200,

    AMBA,

    YIZHI,

    TIMA,
    REMOTE_4G
}
