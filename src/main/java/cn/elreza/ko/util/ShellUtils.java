/*
 * Runs shell commands in a child sh or su process and gathers the exit code and output into a
 * ShellResult. execute wraps one command in an array for executeCommands. That method writes each
 * command as a line on the process's standard input and ends with exit. It then drains standard
 * output on the calling thread and standard error on a helper thread, and only then waits for the
 * exit code.
 */
package cn.elreza.ko.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <br/>类描述:执行shell命令的工具类。
 */
public final class ShellUtils {

    public static ShellResult execute(String command, boolean isRoot) {
        return executeCommands(new String[]{command}, isRoot);
    }

    private static ShellResult executeCommands(String[] commands, boolean asRoot) {
        // Stays -1 when the commands are empty or any step throws before waitFor returns.
        int result = -1;
        // A null or empty array returns -1 with null output and never starts a process.
        if (commands == null || commands.length == 0) {
            return new ShellResult(-1, null, null);
        }

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream dos = null;
        try {
            // With the root flag set the commands run under su instead of sh.
            process = Runtime.getRuntime().exec(asRoot ? "su" : "sh");
            dos = new DataOutputStream(process.getOutputStream());

            for (String command : commands) {
                // Null entries are skipped, so execute(null, ...) still starts a shell that
                // receives only exit.
                if (command == null) {
                    continue;
                }
                // getBytes uses the platform default charset; each command is flushed with its
                // newline before the next one is written.
                dos.write(command.getBytes());
                dos.writeBytes("\n");
                dos.flush();
            }
            // Without exit the shell would keep waiting for input, and neither reader loop would
            // reach end of stream.
            dos.writeBytes("exit\n");
            dos.flush();
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // Both outputs are read while the process runs, the error output on its own thread, so
            // neither pipe can fill up and block the child before it exits.
            final BufferedReader errorReader = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorThread = new Thread() {
                @Override
                public void run() {
                    try {
                        String s;
                        while ((s = errorReader.readLine()) != null) {
                            errorText.append(s).append("\n");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            errorThread.start();
            String s;
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s).append("\n");
            }
            // The join makes sure the error text is complete before it goes into the result.
            errorThread.join();
            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // destroy runs on every path once a process exists, failures included, so the child is
            // ended even when reading fails.
            if (process != null) {
                process.destroy();
            }
        }
        // Output is null only when the process or its streams could not be set up; otherwise
        // whatever was read so far is returned, each line ending in a newline.
        return new ShellResult(result, successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString());
    }
}
