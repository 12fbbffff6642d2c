/*
 * Runs a batch of shell commands in one sh or su process and gathers its exit code, stdout and
 * stderr into a Result. Executor.run writes every command and a closing exit to the process's
 * stdin. It then reads stdout on the calling thread while a second thread drains stderr, so
 * neither pipe fills up and blocks the process.
 */
package com.alteza.common.lib.shell;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 执行 shell 命令
 */
public class Shell {

    public final Executor executor = new Executor();

    public static class Result {
        public int exitCode;
        public String stdout;
        public String stderr;
    }

    public static class Executor {

        /**
         * Runs the commands one after another in a single shell and waits for it to end.
         *
         * @param asRoot run them through "su" instead of "sh"
         */
        public Result run(String[] commands, boolean asRoot) {
            Result result = new Result();
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(asRoot ? "su" : "sh");
                OutputStream in = process.getOutputStream();
                for (String command : commands) {
                    in.write((command + "\n").getBytes("UTF-8"));
                }
                // The trailing exit ends the shell after the last command, so both reads reach end
                // of stream and waitFor can return.
                in.write("exit\n".getBytes("UTF-8"));
                in.flush();
                in.close();
                final InputStream err = process.getErrorStream();
                FutureTask<String> stderr = new FutureTask<>(() -> readAll(err));
                new Thread(stderr).start();
                result.stdout = readAll(process.getInputStream());
                result.stderr = stderr.get();
                result.exitCode = process.waitFor();
            } catch (IOException | InterruptedException | ExecutionException e) {
                // A failure to start, write, read or wait gives exitCode -1 with the exception
                // text as stderr; stdout stays null unless it was read before the failure.
                result.exitCode = -1;
                result.stderr = e.toString();
            } finally {
                if (process != null) {
                    // Runs on every path, so a shell left running by an exception is still ended.
                    process.destroy();
                }
            }
            return result;
        }

        private static String readAll(InputStream stream) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Output is decoded as UTF-8, the same charset used to write the commands.
            return out.toString("UTF-8");
        }
    }
}
