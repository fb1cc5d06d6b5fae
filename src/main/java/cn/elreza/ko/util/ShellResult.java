package cn.elreza.ko.util;

/**
 * 命令执行结果
 */
public class ShellResult {
    /**
     * Exit status. output and errorOutput hold standard output and standard error.
     */
    public int code;
    public String output;
    public String errorOutput;

    public ShellResult() {
    }

    public ShellResult(int code, String output, String errorOutput) {
        this.code = code;
        this.output = output;
        this.errorOutput = errorOutput;
    }
}
