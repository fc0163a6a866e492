/*
 * Draws a textured, lit cube that spins near a set model position, along with a point marking a
 * light that orbits in front of it, using two GLSL programs built from raw-resource shaders. The
 * aX_CRTCriaShader... methods run first on the GL thread to compile and link both programs and
 * load the texture. aX_CRTDraw then runs once per frame with the caller's view, model, projection
 * and MVP matrices, and overwrites the model and MVP arrays as scratch space. Geometry comes from
 * the FloatBuffers of the CuboModelo in cbMdl, bound as vertex attributes on each drawn frame.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.weldatro.itisthebeast3dcards.util.RawResourceReader;
import com.weldatro.itisthebeast3dcards.util.ShaderHelper;
import com.weldatro.itisthebeast3dcards.util.TextureHelper;

import java.nio.Buffer;

public class Cubo {
    /**
     * bo_DrawCubeLight gates drawing inside aX_CRTDraw and is copied from bo_DrawCubeLight2 only
     * at the end of each call. A change to bo_DrawCubeLight2 therefore takes effect on the
     * following frame.
     */
    boolean bo_DrawCubeLight;
    boolean bo_DrawCubeLight2;

    /**
     * Names are looked up as strings in the linked programs and must match the declarations in the
     * shader resources.
     */
    private static final String A_POSITION = "a_Position";
    private static final String A_COLOR = "a_Color";
    private static final String A_NORMAL = "a_Normal";
    private static final String A_TEXTURE_COORDINATES = "a_TexCoordinate";

    private static final String U_MVP_MATRIX = "u_MVPMatrix";
    private static final String U_MV_MATRIX = "u_MVMatrix";
    private static final String U_LIGHT_POS = "u_LightPos";
    private static final String U_TEXTURE = "u_Texture";

    /**
     * These locations are re-queried from it_ProgramHandle on every drawn frame and then used by
     * aX_CRTDrawCubo.
     */
    private int u_MVMatrixHandle;
    private int u_MVPMatrixHandle;
    private int u_LightPosHandle;
    private int u_TextureUniformHandle;

    private int a_PositionHandle;
    private int a_ColorHandle;
    private int a_NormalHandle;
    private int a_TextureCoordHandle;

    /**
     * The light transform is rebuilt each frame. Its origin in fl_LightPosInModelSpace is mapped
     * to world and then eye space, and aX_CRTDrawLight reuses the same matrix to place the point.
     */
    private float[] fl_LightModelMatrix = new float[16];
    //X, Y, Z, W: punto desde donde se origina esta luz.
    private final float[] fl_LightPosInModelSpace   = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
    private final float[] fl_LightPosInWorldSpace   = new float[4];
    private final float[] fl_LightPosInEyeSpace     = new float[4];

    /**
     * X and Y are overwritten at the start of every aX_CRTDraw by aX_CBDrawingCubo, so only Z
     * keeps a value set from outside.
     */
    private float fl_ModelX = 0.0f;
    private float fl_ModelY = 0.0f;
    private float fl_ModelZ = 0.2f;

    /**
     * These are scaled again when building the rotation: the axis becomes (3·RotX, 4·RotY,
     * 2·RotZ), which is (9, 8, -6) with these defaults.
     */
    private float fl_RotX = 1.0f * 3.0f;
    private float fl_RotY = 1.0f * 2.0f;
    private float fl_RotZ = 1.0f * -3.0f;

    /**
     * These stay 0 until the aX_CRTCriaShader... methods run, and it_TextureHandle stays 0 when no
     * texture resource is given.
     */
    private int it_ProgramHandle;
    private int it_PosPointProgramHandle;
    private int it_TextureHandle;
    private float[] mMVRayMatrix = new float[16];

    /**
     * The buffers of this model go straight to glVertexAttribPointer, so they must exist before a
     * frame is drawn.
     */
    private CuboModelo cbMdl = new CuboModelo();

        int it_IValor;
        int it_JValor;

        String infoSqr = "";
        String st_Name;

        float angleInDegrees;

        float angleInDegrees2;

        public Cubo(String st_Name){
            this.st_Name = st_Name;
        }

        public void setBo_DrawCubeLight2(boolean b){
            bo_DrawCubeLight2 = b;
        }

        public boolean isBo_DrawCubeLight2(){
            return bo_DrawCubeLight2;
        }


        @Override
        public String toString() {
            return aX_SqrInfo();
        }

        /**
         * While infoSqr is empty, this yields only the header line followed by two line breaks.
         */
        public String aX_SqrInfo()         {

            return "\t CRT:\n"+
                    infoSqr+
                    "\n\n";
        }

        /**
         * Picks the model X/Y translation from bo_DrawCubeLight2: (2.0, -0.3) when it is set,
         * otherwise (2.0, -4.3).
         */
        public void aX_CBDrawingCubo(){
            if(bo_DrawCubeLight2 == true) {
                setFl_ModelX(+2.0f);
                setFl_ModelY(-0.3f);
            } else {
                setFl_ModelX(+2.0f);
                setFl_ModelY(-4.3f);
            }
        }

        /**
         * While false, the cube angle is negated. It is flipped by angleInDegrees2, which counts
         * drawn frames and not degrees.
         */
        boolean bo_Giro              = false;

        /**
         * Places the model on every call, draws only when bo_DrawCubeLight is set, and finally
         * syncs that flag from bo_DrawCubeLight2. fl_MMatrix and fl_MVPMatrix are overwritten;
         * fl_VMatrix and fl_PMatrix are only read.
         */
        public void aX_CRTDraw(float[] fl_VMatrix  , float[] fl_MMatrix       , float[] fl_PMatrix       , float[] fl_MVPMatrix) {

            aX_CBDrawingCubo();

            if (bo_DrawCubeLight == true) {
                // Uptime is folded into 0..9999 ms, so angle sweeps 0..359.964 degrees every 10 s.
                // For example, 2500 ms gives 0.036 × 2500 = 90 degrees.
                final long iTime = SystemClock.uptimeMillis() % 10000L;
                float    angle = (360.0f / 10000.0f) * iTime;

                //  ----- Cubo con textura e iluminación en movimiento ------

                GLES20.glUseProgram(it_ProgramHandle);
                // Set program handles. These will later be used to pass in values to the program.
                u_MVPMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, U_MVP_MATRIX);
                u_MVMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, U_MV_MATRIX);
                u_LightPosHandle = GLES20.glGetUniformLocation(it_ProgramHandle, U_LIGHT_POS);
                u_TextureUniformHandle = GLES20.glGetUniformLocation(it_ProgramHandle, U_TEXTURE);

                a_PositionHandle = GLES20.glGetAttribLocation(it_ProgramHandle, A_POSITION);
                a_ColorHandle = GLES20.glGetAttribLocation(it_ProgramHandle, A_COLOR);
                a_NormalHandle = GLES20.glGetAttribLocation(it_ProgramHandle, A_NORMAL);
                a_TextureCoordHandle = GLES20.glGetAttribLocation(it_ProgramHandle, A_TEXTURE_COORDINATES);

                // Set the active texture unit to texture unit 0.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

                // Bind the texture to this unit.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it_TextureHandle);

                // Tell the texture uniform sampler to use this texture in the shader by binding to texture unit 0.
                GLES20.glUniform1i(u_TextureUniformHandle, 0);

                // ----- Luz que se mueve

                Matrix.setIdentityM(fl_LightModelMatrix, 0);
                // The light is shifted 0.1 along -Z, turned about Y by twice the cube angle (two
                // turns per 10 s), then pushed 2 units out. It therefore circles at radius 2
                // around (0, 0, -0.1).
                Matrix.translateM(fl_LightModelMatrix, 0, 0.0f, 0.0f, -0.1f);

                //Moved in front of the fl_Camera.
                Matrix.rotateM(fl_LightModelMatrix, 0, 2.0f * angle, 0.0f, 1.0f, 0.0f);
                Matrix.translateM(fl_LightModelMatrix, 0, 0.0f, 0.0f, 2.0f);
                // The origin (0,0,0,1) passed through the light matrix gives the world position,
                // and the view matrix turns that into the eye-space position later sent to
                // u_LightPos.
                Matrix.multiplyMV(fl_LightPosInWorldSpace   , 0, fl_LightModelMatrix, 0, fl_LightPosInModelSpace, 0);
                Matrix.multiplyMV(fl_LightPosInEyeSpace     , 0, fl_VMatrix         , 0, fl_LightPosInWorldSpace, 0);

                // Alterna el sentido de giro cada 720 cuadros.
                if(bo_Giro == false){
                    // The negation happens after the light matrix is built, so only the cube's
                    // rotation reverses and the light keeps its direction.
                    angle = -angle;

                    // The counter is checked before it is incremented, so the first flip happens
                    // on the 722nd drawn frame, when the checked value is 721. After a reset it is
                    // bumped to 1, so later flips come every 721 frames.
                    if (angleInDegrees2 > 360.0f*2) {
                        bo_Giro         = true;
                        angleInDegrees2 = 0.0f;
                    }

                } else if(bo_Giro == true) {
                    if (angleInDegrees2 > 360.0f*2) {
                        bo_Giro         = false;
                        angleInDegrees2 = 0.0f;
                    }
                }
                angleInDegrees2 += 1.0;

                // ----- Cálculo del modelo de almacenamiento matricial
                Matrix.setIdentityM(  fl_MMatrix                                         , 0);
                // Translate, rotate and scale by 0.7 act on a vertex in reverse order. The cube is
                // shrunk, spun about the (3·RotX, 4·RotY, 2·RotZ) axis, and only then moved to
                // (ModelX, ModelY, ModelZ).
                Matrix.translateM(    fl_MMatrix                                         , 0, fl_ModelX           , fl_ModelY, fl_ModelZ);
                Matrix.rotateM(       fl_MMatrix                                         , 0, angle               , 3.0f * fl_RotX, 4.0f * fl_RotY, 2.0f * fl_RotZ);
                Matrix.scaleM(        fl_MMatrix                                         , 0, 0.7f                , 0.7f, 0.7f);

                // Each helper expects its matching program to be current: the textured program
                // here, and the point program set just below.
                aX_CRTDrawCubo(fl_VMatrix, fl_MMatrix, fl_PMatrix, fl_MVPMatrix);

                //  ------ Punto de luz móvil

                GLES20.glUseProgram(it_PosPointProgramHandle);

                aX_CRTDrawLight(fl_VMatrix, fl_MMatrix, fl_PMatrix, fl_MVPMatrix);

            }

            if (bo_DrawCubeLight2 == true) {
                bo_DrawCubeLight = true;
            } else {
                bo_DrawCubeLight = false;
            }
        }

        /**
         * Binds the four CuboModelo buffers as tightly packed float attributes and draws a
         * triangle list. fl_MVPMatrix is reused: view × model is uploaded as u_MVMatrix before
         * being multiplied by projection, so swapping the two uploads would send the full MVP as
         * model-view. The vertex count is position floats / 3; for example, 108 floats draw 36
         * vertices.
         */
        private void aX_CRTDrawCubo(float[] viewMatrix, float[] modelMatrix, float[] projectionMatrix, float[] fl_MVPMatrix) {
            // Pass in va posición
            ((Buffer) cbMdl.getBf_CuboVert()).position(0);
            // Resetting the position to 0 just above makes GL read from the first float, whatever
            // position the buffer was left at.
            GLES20.glVertexAttribPointer( a_PositionHandle, cbMdl.getIt_PosSize3(), GLES20.GL_FLOAT  ,
                                                                        false, 0, cbMdl.getBf_CuboVert());

            GLES20.glEnableVertexAttribArray(a_PositionHandle);

            // Pass in los datos de color.
            ((Buffer) cbMdl.getBf_CuboColr()).position(0);
            GLES20.glVertexAttribPointer( a_ColorHandle   , cbMdl.getIt_ColrSize4(), GLES20.GL_FLOAT   , false, 0, cbMdl.getBf_CuboColr());
            GLES20.glEnableVertexAttribArray(a_ColorHandle);

	        // Pass in los datos normales.
            ((Buffer) cbMdl.getBf_CuboNorm()).position(0);
            GLES20.glVertexAttribPointer( a_NormalHandle   , cbMdl.getIt_NormSize3(), GLES20.GL_FLOAT   , false, 0, cbMdl.getBf_CuboNorm());
            GLES20.glEnableVertexAttribArray(a_NormalHandle);

	        // Pass in las Coordenadas de Textura
            ((Buffer) cbMdl.getBf_CuboTexr()).position(0);
            GLES20.glVertexAttribPointer( a_TextureCoordHandle   , cbMdl.getIt_TexrSize2(), GLES20.GL_FLOAT   , false, 0, cbMdl.getBf_CuboTexr());
            GLES20.glEnableVertexAttribArray(a_TextureCoordHandle);

            // This multiplies the view matrix by the model matrix, and stores the result in the MVP matrix
            // (which currently contains model * view).
            Matrix.multiplyMM(fl_MVPMatrix, 0, viewMatrix, 0, modelMatrix, 0);

            // Pass in el modelo para que se vea la matriz.
            GLES20.glUniformMatrix4fv(u_MVMatrixHandle, 1, false, fl_MVPMatrix, 0);

            // Esto multiplica la matriz de vista por la matriz proyectada, y la almacena en la matriz MVP que contiene el modelo, primero *vista.
            Matrix.multiplyMM(fl_MVPMatrix, 0, projectionMatrix, 0, fl_MVPMatrix, 0);

	        // Pasar en el modelo-vista-proyección de la matriz.
            GLES20.glUniformMatrix4fv(u_MVPMatrixHandle, 1, false, fl_MVPMatrix, 0);

	        // Pasar la ubicación de la luz en espacio del ojo.
            GLES20.glUniform3f(u_LightPosHandle, fl_LightPosInEyeSpace[0], fl_LightPosInEyeSpace[1], fl_LightPosInEyeSpace[2]);

            // Dibujar el cubo.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, cbMdl.getCubePositionData().length / cbMdl.getIt_PosSize3());
        }

        /**
         * Draws the light as one point with the point program, which the caller must have made
         * current. MVP = projection × view × light model, so the model-space origin lands at the
         * world position computed in aX_CRTDraw.
         */
        private void aX_CRTDrawLight(float[] viewMatrix, float[] modelMatrix, float[] projectionMatrix, float[] fl_MVPMatrix) {
            final int pointMVPMatrixHandle = GLES20.glGetUniformLocation(it_PosPointProgramHandle, U_MVP_MATRIX);
            final int pointPositionHandle = GLES20.glGetAttribLocation(it_PosPointProgramHandle, A_POSITION);

            // Pasar a atribuir el posicionamiento:
            GLES20.glVertexAttrib3f(pointPositionHandle, fl_LightPosInModelSpace[0], fl_LightPosInModelSpace[1], fl_LightPosInModelSpace[2]);
            // With the array disabled, GL uses the constant set just above for this single vertex.
            GLES20.glDisableVertexAttribArray(pointPositionHandle);

            // Pass in el transformación ; Ajustar ambas  Model & View
            Matrix.multiplyMM(fl_MVPMatrix, 0, viewMatrix, 0, fl_LightModelMatrix, 0);
            Matrix.multiplyMM(fl_MVPMatrix, 0, projectionMatrix, 0, fl_MVPMatrix, 0);
            GLES20.glUniformMatrix4fv(pointMVPMatrixHandle, 1, false, fl_MVPMatrix, 0);
            Matrix.translateM(fl_MVPMatrix, 0, fl_ModelX, fl_ModelY, fl_ModelZ);

            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, 1);
        }

        /**
         * Reads both shader sources from raw resources, compiles them and links them with the
         * given attribute names into it_ProgramHandle. A texture id of -1 skips loading and leaves
         * it_TextureHandle at its previous value, 0 at first. These GL calls need a current
         * context, so call this on the GL thread before aX_CRTDraw.
         */
        public void aX_CRTCriaShaderCuboTextura(Context c, int it_Texture, int it_TextVertShd, int it_TextFrgmShd, String[] st_TextureAttributes) {
            final String st_VrtxShader = getVertexShader  (c, it_TextVertShd);
            final String st_FrgmShader = getFragmentShader(c, it_TextFrgmShd);
            final int it_VrtxShaderHdle = ShaderHelper.compileShader( GLES20.GL_VERTEX_SHADER, st_VrtxShader);
            final int it_FrgmShaderHdle = ShaderHelper.compileShader( GLES20.GL_FRAGMENT_SHADER, st_FrgmShader);

            it_ProgramHandle  =ShaderHelper.createAndLinkProgram(it_VrtxShaderHdle, it_FrgmShaderHdle,
                    st_TextureAttributes);

            if(it_Texture != -1){
                it_TextureHandle  = TextureHelper.loadTexture(c, it_Texture);
            }
        }

        /**
         * Same compile-and-link path for the light point program, which is stored in
         * it_PosPointProgramHandle and used by aX_CRTDrawLight.
         */
        public void aX_CRTCriaShadesCuboLuz(Context c, int it_VrtxShdPunto, int it_FrgmShdPunto, String[] st_PuntoAtributos) {
            final String pointVertexShader   = getVertexShader  (c, it_VrtxShdPunto);
            final String pointFragmentShader = getFragmentShader(c, it_FrgmShdPunto);
            final int pointVertexShaderHandle   = ShaderHelper.compileShader( GLES20.GL_VERTEX_SHADER  , pointVertexShader);
            final int pointFragmentShaderHandle = ShaderHelper.compileShader( GLES20.GL_FRAGMENT_SHADER, pointFragmentShader);
                it_PosPointProgramHandle   = ShaderHelper.createAndLinkProgram(pointVertexShaderHandle, pointFragmentShaderHandle, st_PuntoAtributos);
        }

        /**
         * Both readers return the raw resource text as read; being protected, a subclass can
         * override them to supply shader source another way.
         */
        protected String getVertexShader(Context c, int it_TextVertShd) {
            return RawResourceReader.readTextFileFromRawResource(c, it_TextVertShd);
        }

        protected String getFragmentShader(Context c, int it_TextShdProgField) {
            return RawResourceReader.readTextFileFromRawResource(c, it_TextShdProgField);
        }

        public void setSt_Name(String st_Name){
        	this.st_Name = st_Name;
        }
        public String getSt_Name() {
                return st_Name;
        }

        /**
         * The drawing code in this class never reads it_IValor or it_JValor; they are only stored
         * here.
         */
        public void setIt_IValor(int it_IValor){
                this.it_IValor = it_IValor;
        }
        public int getIt_IValor(){
                return it_IValor;
        }

        public void setIt_JValor(int it_JValor){
                this.it_JValor = it_JValor;
        }
        public int getIt_JValor(){
                return it_JValor;
        }

        //Construcción del Modelo
        public void setCuboMdl(CuboModelo cbMdl) {
                // The replacement is read on the next drawn frame, so its buffers must already be
                // built.
                this.cbMdl = cbMdl;
        }
        public CuboModelo getCuboMdl() {
                return cbMdl;
        }

        /**
         * Any X or Y set here is overwritten at the start of the next aX_CRTDraw by
         * aX_CBDrawingCubo.
         */
        public void setFl_ModelX(float pose) {
                this.fl_ModelX = pose;
        }
        public float getFl_ModelX(){
                return fl_ModelX;
        }

        public void setFl_ModelY(float pose) {
                this.fl_ModelY = pose;
        }
        public float getFl_ModelY(){
                return fl_ModelY;
        }

        public void setFl_ModelZ(float posZ) {
                this.fl_ModelZ = posZ;
        }
        public float getFl_ModelZ(){
                return fl_ModelZ;
        }

        /**
         * Each rotation value is scaled (by 3, 4 and 2 respectively) before being used as a
         * component of the model rotation axis.
         */
        public void setFl_RotX(float posX) {
                this.fl_RotX = posX;
        }
        public float getFl_RotX(){
                return fl_RotX;
        }

        public void setFl_RotY(float poY) {
                this.fl_RotY = poY;
        }
        public float getFl_RotY(){
                return fl_RotY;
        }

        public void setFl_RotZ(float pZ) {
                this.fl_RotZ = pZ;
        }
        public float getFl_RotZ(){
                return fl_RotZ;
        }
}
