/*
 * Carries the platform command reply: DataBean wraps show_command, a list of ShowCommandBean
 * entries, each holding one command string.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 平台指令
 * v1/platform_commands
 */
public class platformBean {

    /**
     * code : 200
     * data : {"show_command":[{"command":"开始工作"}]}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each command is wrapped in its own object rather than kept in a plain string list, so
         * reading one takes getShow_command().get(i).getCommand().
         */
        private List<ShowCommandBean> show_command;

        public List<ShowCommandBean> getShow_command() {
            return show_command;
        }

        public static class ShowCommandBean {

            /**
             * command : 开始工作
             */

            private String command;

            public String getCommand() {
                return command;
            }
        }
    }
}
