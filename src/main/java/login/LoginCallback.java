package login;

/**
 * 一键登录回调
 */
public interface LoginCallback {
    // 获取到 token 成功
    void onTokenReady(String token,String verifyId);

    // 用户取消、未开启移动数据或超时
    void onFailed();

    // 一键登录不可用，已退出授权页
    void onDismiss();

}
