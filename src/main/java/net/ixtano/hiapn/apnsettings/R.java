package net.ixtano.hiapn.apnsettings;

/**
 * 资源文件索引类
 */
public final class R {
}
