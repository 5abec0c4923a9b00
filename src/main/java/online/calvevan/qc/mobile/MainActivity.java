package online.calvevan.qc.mobile;

import com.getcapacitor.BridgeActivity;

/**
 * 移动端主活动（Capacitor 壳）。
 *
 * 继承 Capacitor 的 {@link BridgeActivity}，负责承载内置 Web 容器并接入 Capacitor
 * 原生能力。本类当前无需覆写任何方法，保留即可。
 */
public class MainActivity extends BridgeActivity {}
