/*
 * Runnable that takes an ActiveCheckUtils instance, three string arguments and a callback listener
 * when it is built. On run it passes them unchanged to one of four static ActiveCheckUtils invoke
 * methods, chosen by an integer task type. All fields are final, so a task's arguments cannot
 * change between its creation and its run.
 */
package com.garsavex.active;

public final class ActiveCheckTask implements Runnable {
    // selects which ActiveCheckUtils call runs
    public final int taskType;
    public final ActiveCheckUtils utils;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final ActiveCheckUtils.OnCallBackListen listen;

    public ActiveCheckTask(ActiveCheckUtils utils, String firstArg, String secondArg, String thirdArg, ActiveCheckUtils.OnCallBackListen listen, int taskType) {
        this.taskType = taskType;
        this.utils = utils;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.listen = listen;
    }

    @Override
    public final void run() {
        // Only 0, 1 and 2 have their own cases; any other value, including a negative one, falls
        // to the default, so taskType 3 and taskType 99 both run invokeSendThirdLogin.
        switch (taskType) {
            case 0:
                ActiveCheckUtils.invokeSendPhoneRegister(utils, firstArg, secondArg, thirdArg, listen);
                return;
            case 1:
                ActiveCheckUtils.invokeSendEmailRegister(utils, firstArg, secondArg, thirdArg, listen);
                return;
            case 2:
                ActiveCheckUtils.invokeEditPersonal(utils, firstArg, secondArg, thirdArg, listen);
                return;
            default:
                ActiveCheckUtils.invokeSendThirdLogin(utils, firstArg, secondArg, thirdArg, listen);
                return;
        }
    }
}
