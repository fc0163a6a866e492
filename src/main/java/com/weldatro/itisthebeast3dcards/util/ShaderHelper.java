package com.weldatro.itisthebeast3dcards.util;

import android.opengl.GLES20;

/**
 * Compiles shaders and links them into programs. Needs the GL thread with a current context.
 */
public class ShaderHelper {

    /**
     * Returns the shader handle; a shader that doesn't compile is deleted and throws with its log.
     */
    public static int compileShader(int shaderType, String shaderSource) {
        int shaderHandle = GLES20.glCreateShader(shaderType);
        if (shaderHandle == 0) {
            throw new RuntimeException("Error creating shader.");
        }
        GLES20.glShaderSource(shaderHandle, shaderSource);
        GLES20.glCompileShader(shaderHandle);

        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shaderHandle);
            GLES20.glDeleteShader(shaderHandle);
            throw new RuntimeException("Error compiling shader: " + log);
        }
        return shaderHandle;
    }

    /**
     * Attribute i of attributes is bound to location i before linking, so the draw code can rely
     * on that order. A program that doesn't link is deleted and throws with its log.
     */
    public static int createAndLinkProgram(int vertexShaderHandle, int fragmentShaderHandle, String[] attributes) {
        int programHandle = GLES20.glCreateProgram();
        if (programHandle == 0) {
            throw new RuntimeException("Error creating program.");
        }
        GLES20.glAttachShader(programHandle, vertexShaderHandle);
        GLES20.glAttachShader(programHandle, fragmentShaderHandle);
        if (attributes != null) {
            for (int i = 0; i < attributes.length; i++) {
                GLES20.glBindAttribLocation(programHandle, i, attributes[i]);
            }
        }
        GLES20.glLinkProgram(programHandle);

        final int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(programHandle);
            GLES20.glDeleteProgram(programHandle);
            throw new RuntimeException("Error linking program: " + log);
        }
        return programHandle;
    }
}
