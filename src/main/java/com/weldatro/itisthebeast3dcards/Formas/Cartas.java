/*
 * Draws one card mesh with OpenGL ES 2.0 and animates it one step per draw call. Setup compiles
 * and links a shader program from raw resources and loads its texture. Each aX_CRTDraw call then
 * makes that program current and refreshes attribute and uniform locations. It builds the model
 * matrix from the card's position and spin, advances the slide, spin, light-direction and build-up
 * animations, draws the mesh, and draws the card's number group with the same matrices. The
 * animations run on flags and counters held on the instance, which the draw path updates and
 * clears itself.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;

import com.weldatro.itisthebeast3dcards.util.RawResourceReader;
import com.weldatro.itisthebeast3dcards.util.ShaderHelper;
import com.weldatro.itisthebeast3dcards.util.TextureHelper;

import java.util.Random;

public class Cartas implements Cloneable {

    /**
     * Program used for the card, linked by aX_CRTCriaShaderCartaTextura; it stays 0 until that
     * runs.
     */
    private int it_ProgramHandle;
    /**
     * Program for drawing the light as a single point, linked by aX_CRTCriaShadesCartaLuz.
     */
    private int it_PosPointProgramHandle;

    /**
     * Locations are looked up again on every draw, so these hold the values for the program used
     * last.
     */
    public int u_MVMatrixHandle;
    public int u_MVPMatrixHandle;
    private int u_Light;

    private int u_Lght_Color;
    private int u_Lght_AmbInt;
    private int u_Lght_DifInt;
    private int u_Lght_Direct;
    private int u_Lght_SpeInt;
    private int u_Lght_Shini;

    private int u_TextureUniformHandle;

    private int a_PositionHandle;
    private int a_ColorHandle;
    private int a_NormalHandle;
    private int a_TexCoordHandle;
    /**
     * Bound to texture unit 0 on each draw; it stays 0 when setup was given -1 for the texture
     * resource.
     */
    private int it_TextureHandle;

    /**
     * Rebuilt on every aX_CRTDraw from the card position; aX_CRTDrawLight reads it, so that call
     * must come after aX_CRTDraw in the same frame.
     */
    private float[] fl_LightModelMatrix = new float[16];
    /**
     * The light sits at the origin of its own space, and w = 1 lets the translation in the light
     * matrix move it.
     */
    private final float[] fl_LightPosInModelSpace = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
    private final float[] fl_LightPosInWorldSpace = new float[4];
    private final float[] fl_LightPosInEyeSpace = new float[4];

    /**
     * Card position in world units, changed in place by the slide animation; it starts one unit
     * down negative Z.
     */
    private float fl_ModelX = 0f;
    private float fl_ModelY = 0f;
    private float fl_ModelZ = -1f;
    /**
     * Axis for the resting half turn; the default (0,1,0) turns the card about Y.
     */
    private float fl_RotX = 0f;
    private float fl_RotY = 1f;
    private float fl_RotZ = 0f;

    /**
     * Sent as the light colour uniform. The array setters keep the caller's array, so the float
     * setters then write into that same array.
     */
    float[] fl_Color = {1f,1f,1f};
    /**
     * Slide target: index 0 is X and index 1 is Y.
     */
    float[] fl_XYAnim = new float[2];
    /**
     * Only its X part changes here, stepping toward -1 in aX_LightDir.
     */
    float[] fl_LightDir = {-1,0.8f,0f};

    private CartasModelo crtMdl;

    String infoSqr;
    String st_Name;
    String st_Carta1a25;
    Random rand = new Random();
    /**
     * Count of mesh floats shown while the build-up animation runs; 1 means it has not started.
     */
    int itCartaVertAnima;
    boolean animaMaoAbaixo,animaRotation;
    /**
     * Spin angle in degrees, running from 0 to just past 180.
     */
    float fl_Rotate;
    private NumbersGrupo numGrupo;
    int it_IValor, it_JValor;
    boolean bo_AnimaCentroPraMao;

    /**
     * Leaves the model, numbers and names null, so an instance built this way cannot run
     * aX_CRTDraw on itself.
     */
    public Cartas(){    }
    /**
     * st_Carta1a25 must parse as an int, because the slide animation reads its parity.
     */
    public Cartas(boolean isTexturas, String st_Name, String st_Carta1a25){
        crtMdl = new CartasModelo(isTexturas);
        numGrupo = new NumbersGrupo();
        infoSqr = "";
        this.st_Name = st_Name;
        this.st_Carta1a25 = st_Carta1a25;
        this.itCartaVertAnima = 1;
        this.fl_Rotate = 0;
    }

    public void setFl_LightDir(float[] fl_LightDir) { this.fl_LightDir = fl_LightDir; }
    public float[] getFl_LightDir() { return fl_LightDir; }

    public void setBo_AnimaCentroPraMao(boolean bo_AnimaCentroPraMao) { this.bo_AnimaCentroPraMao = bo_AnimaCentroPraMao; }
    public boolean isBo_AnimaCentroPraMao() { return bo_AnimaCentroPraMao; }

    public void setFl_XYAnim(float[] fl_XYAnim) { this.fl_XYAnim = fl_XYAnim; }
    public float[] getFl_XYAnim() { return fl_XYAnim; }

    public void setFl_Color(float[] fl_Color) { this.fl_Color = fl_Color; }
    public float[] getFl_Color() { return fl_Color; }

    public void setNumGrupo(NumbersGrupo numGrupo){ this.numGrupo = numGrupo; }
    public NumbersGrupo getNumGrupo() { return numGrupo; }

    @Override
    public String toString() { return aX_SqrInfo(); }
    public String aX_SqrInfo(){       return "\t CRT:\n"+infoSqr+"\n\n";    }

    /**
     * Writes into whatever array fl_XYAnim currently holds, so an array passed to setFl_XYAnim
     * changes too.
     */
    public void setFl_XYAnimIndex(int index, float value){
        fl_XYAnim[index] = value;
    }

    public void setFl_Color(float value_1, float value_2, float value_3){
        fl_Color[0] = value_1;
        fl_Color[1] = value_2;
        fl_Color[2] = value_3;
    }

    public void setFl_LightDir(float x, float y, float z){
        fl_LightDir[0] = x;
        fl_LightDir[1] = y;
        fl_LightDir[2] = z;
    }

    public void aX_CRTDraw(float[] eyeMatrix, float[] modelMatrix,
                           float[] projectionMatrix, float[] mvpMatrix){

        // The program must be current before uniforms are set, since glUniform calls act on the
        // program in use.
        GLES20.glUseProgram(it_ProgramHandle);
        aX_CRTGetAttribAndUniformLocation();

        // u_Texture is given 0 because the texture is bound to unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it_TextureHandle);
        GLES20.glUniform1i(u_TextureUniformHandle, 0);

        /// @Note: Light position in world and eye space.
        Matrix.setIdentityM(fl_LightModelMatrix, 0);
        // The light is moved to the card position and then turned about (1,1.5,0). The turn leaves
        // the origin point where it is, so the light's world position equals the card position,
        // which is (0,0,-1) by default.
        Matrix.translateM(fl_LightModelMatrix, 0, fl_ModelX, fl_ModelY, fl_ModelZ);

        Matrix.rotateM(fl_LightModelMatrix, 0, 180, 1.0f, 1.5f, 0.0f);
        Matrix.multiplyMV(fl_LightPosInWorldSpace, 0, fl_LightModelMatrix, 0, fl_LightPosInModelSpace, 0);
        Matrix.multiplyMV(fl_LightPosInEyeSpace, 0, eyeMatrix, 0, fl_LightPosInWorldSpace, 0);
        // modelMatrix comes from the caller but is rebuilt from identity, so nothing from a card
        // drawn earlier in the frame carries over.
        Matrix.setIdentityM(modelMatrix, 0);

        Matrix.translateM(modelMatrix, 0, fl_ModelX, fl_ModelY, fl_ModelZ);

        // The spin step runs before the rotation below, so this frame uses the new angle. On the
        // frame that ends the spin, the flag is already false and the resting half turn applies.
        aX_CRTAnimaRotation();

        // While spinning, the axis's X part is the negated angle, so the axis tilts as the angle
        // grows; rotateM normalises it. At angle 0 the axis is (0,1,0) with the defaults.
        if (animaRotation)
            Matrix.rotateM(modelMatrix, 0, fl_Rotate, -fl_Rotate, fl_RotY, fl_RotZ);
        else
            Matrix.rotateM(modelMatrix, 0, 180, fl_RotX, fl_RotY, fl_RotZ);

        // This runs after translateM, and it only changes fl_ModelX and fl_ModelY, so the new
        // position reaches modelMatrix on the next draw.
        if(bo_AnimaCentroPraMao && !animaRotation)
            aX_CRTAnimaDoCentroParaMao();

        aX_LightDir();

        aX_CRTDrawCarta(eyeMatrix, modelMatrix, projectionMatrix, mvpMatrix);

        if(numGrupo != null && numGrupo.aX_GRPSize() > 0)
            getNumGrupo().aX_GRPDraw(eyeMatrix, modelMatrix, projectionMatrix, mvpMatrix);
    }

    /**
     * Moves X by 0.01 per draw toward -1 and stops once it is at or below -1. Starting from 0 this
     * takes about 100 draws; with the default of -1 nothing changes.
     */
    public void aX_LightDir(){

        if(fl_LightDir[0] > -1f)
            fl_LightDir[0] -= 0.01;

    }

    public void aX_CRTAnimaDoCentroParaMao(){

        float fl_AnimaExpansao = 0.03f;
        // Half the time a random pick gives a step of 0.03, 0.04 or 0.05. Otherwise odd card
        // numbers get 0.03 and even ones 0.04, so card "7" gives 0.03. Only that second branch
        // parses st_Carta1a25, so a non-numeric value throws NumberFormatException there.
        int it_Sorteio = rand.nextInt(3);
        if(0 == rand.nextInt(2)){
            if(it_Sorteio == 1)
                fl_AnimaExpansao = 0.04f;
            else if(it_Sorteio == 2)
                fl_AnimaExpansao = 0.05f;
        }else
            fl_AnimaExpansao = (Integer.parseInt(st_Carta1a25) % 2 != 0)? 0.03f: 0.04f;

        // Left-hand target: X moves left until it reaches the target. The slide ends only once X
        // has arrived and Y has risen above target Y. X then snaps to the target, which removes
        // any overshoot, and Y drops back by 0.02.
        if(fl_XYAnim[0] <= -0.1f && bo_AnimaCentroPraMao){
            if(fl_ModelX > fl_XYAnim[0])
                fl_ModelX -= fl_AnimaExpansao;
            if(fl_ModelX <= fl_XYAnim[0] && fl_XYAnim[1] < fl_ModelY){
                bo_AnimaCentroPraMao = false;
                fl_ModelY -= 0.02;
                fl_ModelX = fl_XYAnim[0];
            }
        }

        // Mirror case for targets at X of 0.1 or more. A target X between -0.1 and 0.1 enters
        // neither branch, so nothing in this method clears the flag for it.
        if(fl_XYAnim[0] >= 0.1f && bo_AnimaCentroPraMao){
            if(fl_ModelX < fl_XYAnim[0])
                fl_ModelX += fl_AnimaExpansao;
            if(fl_ModelX >= fl_XYAnim[0] && fl_XYAnim[1] < fl_ModelY) {
                bo_AnimaCentroPraMao = false;
                fl_ModelY -= 0.02;
                fl_ModelX = fl_XYAnim[0];
            }
        }

        // Y climbs by the step minus 0.01, which is 0.02 to 0.04, until it passes target Y. With
        // target (-0.5, 0.3), start (0,0) and every step 0.04, call 13 moves X to -0.52 and finds
        // Y at 0.36. X then snaps to -0.5 and Y becomes 0.34.
        if(fl_XYAnim[1] >= fl_ModelY && bo_AnimaCentroPraMao)
                fl_ModelY += fl_AnimaExpansao - 0.01f;
    }

    /**
     * Places the numbers diagonally from the card's current position, each next one 0.14 further
     * right and 0.15 lower. The first three sit at offsets (-0.1, 0.2), (0.04, 0.05) and (0.18,
     * -0.1). Call this after the card moves so the numbers follow it.
     */
    public void aX_CRTMoveNumerosJuntoComCarta(){

        if(numGrupo != null && numGrupo.aX_GRPSize() > 0){

            int it_QtdNumeros = numGrupo.aX_GRPSize();
            float fl_XNum = -0.1f;
            float fl_YNum = 0.2f;
            for(int i = 0; i < it_QtdNumeros; i++){
                numGrupo.aX_GRPGet(i).setFl_ModelX(fl_ModelX + fl_XNum);
                numGrupo.aX_GRPGet(i).setFl_ModelY(fl_ModelY + fl_YNum);
                fl_XNum += 0.14f;
                fl_YNum -= 0.15f;
            }
        }
    }

    /**
     * Clones made earlier keep the number groups they already copied.
     */
    public void aX_NovoNumeros(){
        numGrupo = new NumbersGrupo();
    }

    /**
     * The buffers are rewound first because glVertexAttribPointer reads a Java buffer from its
     * current position. Stride 0 means each attribute's values are tightly packed.
     */
    private void aX_CRTDrawCarta(float[] eyeMatrix, float[] modelMatrix,
                                 float[] projectionMatrix, float[] mvpMatrix){
        /// @Note: Pass in the position.
        crtMdl.getBf_CartaVert().position(0);
        crtMdl.getBf_CartaColr().position(0);
        crtMdl.getBf_CartaNorm().position(0);
        crtMdl.getBf_CartaTexr().position(0);

        GLES20.glVertexAttribPointer(a_PositionHandle,
                crtMdl.getIt_PosSize3(),
                GLES20.GL_FLOAT, false,
                0, crtMdl.getBf_CartaVert());

        GLES20.glVertexAttribPointer(a_ColorHandle,
                crtMdl.getIt_ColrSize4(),
                GLES20.GL_FLOAT, false,
                0, crtMdl.getBf_CartaColr());

        GLES20.glVertexAttribPointer(a_NormalHandle,
                crtMdl.getIt_NormSize3(),
                GLES20.GL_FLOAT, false,
                0, crtMdl.getBf_CartaNorm());

        GLES20.glVertexAttribPointer(a_TexCoordHandle,
                crtMdl.getIt_TexrSize2(),
                GLES20.GL_FLOAT, false,
                0, crtMdl.getBf_CartaTexr());

        GLES20.glEnableVertexAttribArray(a_PositionHandle);
        GLES20.glEnableVertexAttribArray(a_ColorHandle);
        GLES20.glEnableVertexAttribArray(a_NormalHandle);
        GLES20.glEnableVertexAttribArray(a_TexCoordHandle);

        // mvpMatrix is scratch space. It first holds view times model for u_MVMatrix and is then
        // overwritten with projection times that for u_MVPMatrix, so the upload order matters.
        Matrix.multiplyMM(mvpMatrix, 0, eyeMatrix, 0, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(u_MVMatrixHandle, 1, false, mvpMatrix, 0);

        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(u_MVPMatrixHandle, 1, false, mvpMatrix, 0);

        // fl_Color drives the light colour, the intensities are fixed, and the direction uniform
        // is sent as a zero vector.
        GLES20.glUniform3f(u_Lght_Color, fl_Color[0], fl_Color[1], fl_Color[2]);
        GLES20.glUniform1f(u_Lght_AmbInt, 1.2f);
        GLES20.glUniform1f(u_Lght_DifInt, 0.7f);
        GLES20.glUniform3f(u_Lght_Direct, -0.0f, 0.0f, 0.0f);
        GLES20.glUniform1f(u_Lght_SpeInt, 1f);
        GLES20.glUniform1f(u_Lght_Shini, 1.5f);

        // The counter is advanced before drawing and grows by one float per draw. The vertex count
        // is the counter divided by floats per vertex. With 3 floats per vertex, one more vertex
        // appears every 3 draws, and because GL_TRIANGLES draws only whole triangles, one more
        // triangle appears every 9 draws.
        aX_CRTAnimaMaoAbaixoMontaCarta();
        if(!animaMaoAbaixo)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, crtMdl.getFl_CartaVert().length / crtMdl.getIt_PosSize3());
        else if(animaMaoAbaixo){
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, itCartaVertAnima / crtMdl.getIt_PosSize3());
        }
    }

    /**
     * From 0, the spin takes 40 draws of 0.5 degrees to reach 20, then 27 draws of 6 degrees to
     * reach 182. The next draw resets the angle to 0 and clears the flag.
     */
    private void aX_CRTAnimaRotation(){
        if(animaRotation){
            if(fl_Rotate < 180){
                if(fl_Rotate < 20)
                    fl_Rotate += 0.5;
                else
                    fl_Rotate += 6;
                // The slide keeps moving during the spin; aX_CRTDraw skips its own call then, so
                // there is no second step. On the frame that ends the spin aX_CRTDraw takes it.
                if(bo_AnimaCentroPraMao)
                    aX_CRTAnimaDoCentroParaMao();
            }else{
                fl_Rotate = 0;
                animaRotation = false;
            }
        }
    }

    private void aX_CRTAnimaMaoAbaixoMontaCarta(){
        if(animaMaoAbaixo){
            // Once the counter reaches the mesh's float count, the next call resets it to 1 and
            // clears the flag, so that draw shows the whole card.
            if(crtMdl.getFl_CartaVert().length > itCartaVertAnima )
                itCartaVertAnima++;
            else{
                itCartaVertAnima = 1;
                animaMaoAbaixo = false;
            }
        }
    }

    /**
     * Names the program lacks give -1, and GL ignores uniform calls made with location -1.
     */
    private void aX_CRTGetAttribAndUniformLocation(){
        u_MVPMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_MVPMatrix");
        u_MVMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_MVMatrix");
        u_Light = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light");

        u_Lght_Color = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Color");
        u_Lght_AmbInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.AmbientIntensity");
        u_Lght_DifInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.DiffuseIntensity");
        u_Lght_Direct = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Direction");
        u_Lght_SpeInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.SpecularIntensity");
        u_Lght_Shini = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Shininess");

        u_TextureUniformHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Texture");

        a_PositionHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Position");
        a_ColorHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Color");
        a_NormalHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Normal");
        a_TexCoordHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_TexCoordinate");
    }

    /**
     * Locations are looked up in it_ProgramHandle, but glUniform writes to whichever program is
     * current, so that program must already be in use.
     */
    void uLightDados(){
        setUniformf("u_Light.Color", 0.0f, 0.5f, 1.0f);
        setUniformf("u_Light.AmbientIntensity", 0.1f);
        setUniformf("u_Light.DiffuseIntensity", 0.7f);
        setUniformf("u_Light.Direction", 0.0f, 1.0f, -1.0f);
        setUniformf("u_Light.SpecularIntensity", 2.0f);
        setUniformf("u_Light.Shininess", 10.0f);
    }

    public void setUniformf(String name, float value){
        final int loc = fetchUniformLocation(name);
        GLES20.glUniform1f(loc, value);
    }

    public void setUniformf(String name, float x, float y, float z){
        final int loc = fetchUniformLocation(name);
        GLES20.glUniform3f(loc, x, y, z);

    }

    private int fetchUniformLocation(String name){
        return GLES20.glGetUniformLocation(it_ProgramHandle, name);
    }

    /**
     * Draws the light as one point. The point program must already be current, because no
     * glUseProgram happens here. The matrix comes from the last aX_CRTDraw.
     */
    private void aX_CRTDrawLight(float[] eyeMatrix, float[] modelMatrix,
                                 float[] projectionMatrix, float[] mvpMatrix){
        final int pointMvpMatrixUniform = GLES20.glGetUniformLocation(it_PosPointProgramHandle, "u_MVPMatrix");
        final int pointPositionAttribute = GLES20.glGetAttribLocation(it_PosPointProgramHandle, "a_Position");

        // Pass in the position.
        GLES20.glVertexAttrib3f(pointPositionAttribute, fl_LightPosInModelSpace[0], fl_LightPosInModelSpace[1], fl_LightPosInModelSpace[2]);

        // Since we are not using a buffer object, disable vertex arrays for this attribute.
        GLES20.glDisableVertexAttribArray(pointPositionAttribute);

        Matrix.multiplyMM(mvpMatrix, 0, eyeMatrix, 0, fl_LightModelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(pointMvpMatrixUniform, 1, false, mvpMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, 1);
    }

    /**
     * Must run on the thread that owns the GL context, before the first aX_CRTDraw. att is passed
     * to ShaderHelper together with both shaders, and a resTextura of -1 skips texture loading.
     */
    public void aX_CRTCriaShaderCartaTextura(Context context,
                                             int resTextura,
                                             int vertexSrc,
                                             int fragmSrc,
                                             String[] att){
        final String vertexShader = getVertexShader(context, vertexSrc);
        final String fragmentShader = getFragmentShader(context, fragmSrc);

        final int vertexShaderHandle = ShaderHelper.compileShader(
                GLES20.GL_VERTEX_SHADER, vertexShader);
        final int fragmentShaderHandle = ShaderHelper.compileShader(
                GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        it_ProgramHandle = ShaderHelper.createAndLinkProgram(
                vertexShaderHandle, fragmentShaderHandle,
                att);

        if(resTextura != -1)
            it_TextureHandle = TextureHelper.loadTexture(context, resTextura);
    }

    /**
     * Same compile and link steps for the light-point program, with no texture.
     */
    public void aX_CRTCriaShadesCartaLuz(Context context,
                                         int vertexSrc,
                                         int fragmSrc,
                                         String[] att) {

        final String pointVertexShader = getVertexShader(context, vertexSrc);
        final String pointFragmentShader = getFragmentShader(context, fragmSrc);

        final int pointVertexShaderHandle = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, pointVertexShader);
        final int pointFragmentShaderHandle = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, pointFragmentShader);

        it_PosPointProgramHandle = ShaderHelper.createAndLinkProgram(
                pointVertexShaderHandle, pointFragmentShaderHandle,
                att);
    }

    protected String getVertexShader(Context context, int vertexSrc)
    {
        return RawResourceReader.readTextFileFromRawResource(context, vertexSrc);
    }

    protected String getFragmentShader(Context context, int fragmSrc)
    {
        return RawResourceReader.readTextFileFromRawResource(context, fragmSrc);
    }

    /**
     * The viewport is taken as origin (0,0) with the given size. z is window depth: 0 at the near
     * plane, 1 at the far plane. For example, height 800 and touch y 100 give window y 700. The
     * result is multiplied by fl_ModelMatrix again and divided by w; if gluUnProject fails,
     * (0,0,0) is returned.
     */
    private float[] unProject(float x, float y, float z, float[] fl_ModelMatrix, float[] fl_ProjMatrix, int width, int height){

        int[] int_View = new int[4];
        int_View[2] = width;
        int_View[3] = height;

        float[] objPos = new float[3];
        float[] objPosInModelSpace = new float[4];
        float[] objPosInWorldSpace = new float[4];

        // Screen Y grows downward, GL window Y grows upward.
        int res = GLU.gluUnProject(x, int_View[3] - y, z, fl_ModelMatrix, 0, fl_ProjMatrix, 0, int_View, 0, objPosInModelSpace, 0);
        Matrix.multiplyMV(objPosInWorldSpace, 0, fl_ModelMatrix, 0, objPosInModelSpace, 0);
        if(res == GLES20.GL_TRUE){
            objPos[0] = objPosInWorldSpace[0] / objPosInWorldSpace[3];
            objPos[1] = objPosInWorldSpace[1] / objPosInWorldSpace[3];
            objPos[2] = objPosInWorldSpace[2] / objPosInWorldSpace[3];
        }
        return objPos;
    }

    /**
     * A copy that moves, spins and is coloured on its own, with copies of this card's numbers. The
     * model, shader program and texture stay shared.
     */
    @Override
    protected Cartas clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so flags, handles, rand and the final light
        // position arrays stay shared; those arrays cannot be reassigned here.
        Cartas crt = (Cartas) super.clone();
        crt.fl_Color = fl_Color.clone();
        crt.fl_XYAnim = fl_XYAnim.clone();
        crt.fl_LightDir = fl_LightDir.clone();
        crt.fl_LightModelMatrix = fl_LightModelMatrix.clone();
        // A null group stays null in the copy.
        if (numGrupo != null) {
            crt.numGrupo = new NumbersGrupo();
            for (int i = 0; i < numGrupo.aX_GRPSize(); i++)
                crt.numGrupo.aX_GRPAdd(numGrupo.aX_GRPGet(i).getClone());
        }
        return crt;
    }

    public void setAnimaRotation(boolean animaRotation) { this.animaRotation = animaRotation; }
    public boolean isAnimaRotation() { return animaRotation;}

    public void setItCartaVertAnima(int itCartaVertAnima) { this.itCartaVertAnima = itCartaVertAnima; }
    public int getItCartaVertAnima() { return itCartaVertAnima; }

    public void setAnimaMaoAbaixo(boolean animaMaoAbaixo) { this.animaMaoAbaixo = animaMaoAbaixo; }
    public boolean isAnimaMaoAbaixo() { return animaMaoAbaixo; }

    public void setSt_Carta1a25(String st_Carta1a25) { this.st_Carta1a25 = st_Carta1a25; }
    public String getSt_Carta1a25() { return st_Carta1a25; }

    public void setSt_Name(String st_Name) { this.st_Name = st_Name; }
    public String getSt_Name() {return st_Name;}

    public void setIt_IValor(int it_IValor) { this.it_IValor = it_IValor; }
    public int getIt_IValor() {return it_IValor;}

    public void setIt_JValor(int it_JValor) { this.it_JValor = it_JValor; }
    public int getIt_JValor() {return it_JValor;}

    public void setCrtMdl(CartasModelo crtMdl){ this.crtMdl = crtMdl; }
    public CartasModelo getCrtMdl() { return crtMdl; }

    public void setFl_ModelX(float fl_ModelX) { this.fl_ModelX = fl_ModelX; }
    public float getFl_ModelX() { return fl_ModelX; }

    public void setFl_ModelY(float fl_ModelY) { this.fl_ModelY = fl_ModelY; }
    public float getFl_ModelY() { return fl_ModelY; }

    public void setFl_ModelZ(float fl_ModelZ) { this.fl_ModelZ = fl_ModelZ; }
    public float getFl_ModelZ() { return fl_ModelZ; }

    public void setFl_RotX(float fl_RotX) {this.fl_RotX = fl_RotX; }
    public float getFl_RotX() {return fl_RotX; }

    public void setFl_RotY(float fl_RotY) {this.fl_RotY = fl_RotY; }
    public float getFl_RotY() {return fl_RotY; }

    public void setFl_RotZ(float fl_RotZ) {this.fl_RotZ = fl_RotZ; }
    public float getFl_RotZ() {return fl_RotZ; }
}
