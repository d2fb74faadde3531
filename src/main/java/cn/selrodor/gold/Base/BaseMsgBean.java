package cn.selrodor.gold.Base;

/**
 * Envelope of every reply: code 0 means success, msg is the server's message and data the
 * payload, which callers parse again into the typed bean.
 */
public class BaseMsgBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
