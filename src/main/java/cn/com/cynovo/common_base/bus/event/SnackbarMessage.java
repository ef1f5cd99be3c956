package cn.com.cynovo.common_base.bus.event;

/**
 * 使用 Snackbar显示
 */
public class SnackbarMessage extends SingleLiveEvent<Integer> {}
