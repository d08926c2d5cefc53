/*
 * Carries an operation outcome as a Boolean flag plus a message. The static factories set both
 * fields in one call. A plain new Result() leaves result null rather than false, so callers
 * reading getResult must handle null.
 */
package com.renralin.idiomApp.pojo;

public class Result {

    /**
     * 操作结果状态 true 操作成功 false 失败
     */
    private Boolean result;

    /**
     * 操作结果消息
     */
    private String msg;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    /**
     * The no-argument factories use fixed Chinese messages meaning success and failure. The String
     * overloads store msg exactly as given, null included.
     */
    public static Result success() {
        Result result = new Result();
        result.setResult(true);
        result.setMsg("成功！");
        return result;
    }

    public static Result success(String msg) {
        Result result = new Result();
        result.setResult(true);
        result.setMsg(msg);
        return result;
    }

    public static Result error() {
        Result result = new Result();
        result.setResult(false);
        result.setMsg("失败！");
        return result;
    }

    public static Result error(String msg) {
        Result result = new Result();
        result.setResult(false);
        result.setMsg(msg);
        return result;
    }

}
