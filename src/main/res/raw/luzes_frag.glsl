#version 100
// Cards and numbers: the texture lit by u_Light (ambient, diffuse and specular), keeping the
// texture's alpha for the numbers' blending.
precision mediump float;

struct Light
{
    vec3 Color;
    float AmbientIntensity;
    float DiffuseIntensity;
    vec3 Direction;
    float SpecularIntensity;
    float Shininess;
};

uniform Light u_Light;
uniform sampler2D u_Texture;

varying vec4 v_Color;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;

void main()
{
    vec4 texel = texture2D(u_Texture, v_TexCoordinate);
    float diffuse = 0.0;
    float specular = 0.0;
    // A zero direction (or normal) has no normalize: only the ambient part lights the texel then.
    if (length(u_Light.Direction) > 0.0 && length(v_Normal) > 0.0)
    {
        vec3 normal = normalize(v_Normal);
        vec3 toLight = normalize(-u_Light.Direction);
        diffuse = max(dot(normal, toLight), 0.0) * u_Light.DiffuseIntensity;
        vec3 reflected = reflect(-toLight, normal);
        specular = pow(max(dot(reflected, vec3(0.0, 0.0, 1.0)), 0.0), max(u_Light.Shininess, 1.0))
                * u_Light.SpecularIntensity;
    }
    vec3 light = u_Light.Color * (u_Light.AmbientIntensity + diffuse + specular);
    gl_FragColor = vec4(texel.rgb * light, texel.a * v_Color.a);
}
